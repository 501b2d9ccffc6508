/*
 * Lists the FFmpeg executions that FFmpeg.listExecutions() returns, showing each one's start time
 * and a progress button, and keeps that progress current from broadcasts. onCreate copies the
 * executions into _tasks and wraps each one with its list index as postion, so the broadcast
 * receiver can refresh exactly that row. The receiver listens for the "intent_multi_task" action,
 * matches the "id" extra against executionId and stores the "progress" extra. It is registered in
 * onCreate and unregistered in onDestroy. Two buttons leave through NavigateClickListener. A
 * coroutine also feeds the "happy-store" DataStore through MappedTaskFlow into an
 * ActivityDataCollector.
 */
package com.bralazo.speed.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.activity.viewModels
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.createDataStore
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.core.flow.ActivityDataCollector
import app.ad.splash.MappedTaskFlow
import app.base.core.model.task.MultiTaskViewModel

import com.arthenica.mobileffmpeg.FFmpeg
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.bralazo.speed.MainActivity
import com.bralazo.speed.R
import com.bralazo.speed.common.BaseActivity
import com.bralazo.speed.jetpack.data.ExecuteCommendWrap
import com.bralazo.speed.widget.ArrowDownloadButton
import com.bralazo.speed.widget.CommonTopBar

import kotlinx.coroutines.launch

import java.text.SimpleDateFormat

class MultiTaskActivity : BaseActivity() {

    /**
     * Not private, unlike the other views, so code outside this class can reach it.
     */
    lateinit var tvMultiNum : TextView
    private lateinit var btnGoOn : Button
    private val viewModel: MultiTaskViewModel by viewModels()
    private lateinit var adapter: ExecuteCommendAdapter
    /**
     * One list instance shared by the adapter through setNewData and read by the receiver; row
     * positions in the adapter equal indexes in this list.
     */
    private val _tasks : MutableList<ExecuteCommendWrap> = ArrayList()
    private var receiver: BroadcastReceiver? = null

    private lateinit var dataStore: DataStore<Preferences>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_task)
        tvMultiNum = findViewById(R.id.tv_multi_num)
        btnGoOn = findViewById(R.id.btnGoon)
        btnGoOn.setOnClickListener(NavigateClickListener(0,this))
        findViewById<Button>(R.id.btnAd).setOnClickListener(NavigateClickListener(1,this))
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL,
            false
        )
        findViewById<CommonTopBar>(R.id.commontopbar).setTitleText(getString(R.string.multi_task_page_title))

        // The data flow of this store is what the coroutine launched at the end of onCreate
        // collects.
        dataStore = createDataStore(name = "happy-store")

      // For example, three listed executions get postion 0, 1 and 2, and each shows progress 0
      // until a matching broadcast arrives.
      val tasks = FFmpeg.listExecutions().mapIndexed { index, executeCommendWrap ->
            ExecuteCommendWrap(progress = 0F, postion = index, fFmpegExecution =  executeCommendWrap)
        }



        // Clearing and refilling keeps the same list object, which is the one the adapter and the
        // receiver see.
        _tasks.clear()
        _tasks.addAll(tasks)

        adapter = ExecuteCommendAdapter(R.layout.item_multi_task)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        adapter.setNewData(_tasks)
        val footView =
            LayoutInflater.from(this@MultiTaskActivity).inflate(R.layout.footer_multi_task, null)
        // Shown only while _tasks is empty, so the footer layout stands in when no executions are
        // listed.
        adapter.setEmptyView(footView)


        // Updates the progress of the task whose execution id matches the broadcast
        receiver = object :BroadcastReceiver(){
            private var activity = this@MultiTaskActivity
            override fun onReceive(context: Context?, intent: Intent) {
                // A missing extra defaults to id 0 and progress 0F, so such a broadcast only
                // touches an execution whose executionId is 0.
                val _id = intent.getLongExtra("id", 0)
                val _progerss = intent.getFloatExtra("progress", 0F)
                activity._tasks?.run {
                    if ((activity._tasks?.size ?: 0) > 0) {
                        activity._tasks?.forEach {
                            if(it.fFmpegExecution.executionId==_id){
                                it.progress=_progerss
                                // postion is valid as an adapter index because the list is built
                                // with mapIndexed and never reordered.
                                activity.adapter.notifyItemChanged(it.postion)
                            }
                        }
                    }
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("intent_multi_task")
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(receiver,intentFilter)


        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            MappedTaskFlow(dataStore.data).collect(ActivityDataCollector(this@MultiTaskActivity))
        }
    }


    class ExecuteCommendAdapter(layoutId: Int) :
        BaseQuickAdapter<ExecuteCommendWrap,BaseViewHolder>(layoutId, null) {

        override fun convert(helper: BaseViewHolder, item: ExecuteCommendWrap) {
            // Start time is formatted with the device's default locale and time zone, e.g.
            // "2020-01-31 14:05:09" style.
            helper.setText(R.id.tv_duration, "任务开始时间：").setText(
                R.id.tv_time,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.fFmpegExecution.startTime)
            )
            var progressView = helper.getView<ArrowDownloadButton>(R.id.download_button)
            // The button is put into its downloading state and redrawn on every bind, and then
            // given the stored progress.
            progressView.isDownloading = true
            progressView.invalidate()
            progressView.setProgress(item.progress)
        }


    }
    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    // index 0 goes back to the main page, index 1 opens the reward ad page
    class NavigateClickListener(private val index:Int, private val activity: MultiTaskActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            v.run {
                // Both known indexes start the target and then finish this activity, so Back does
                // not return here. Any other index throws.
                when (index) {
                    0 -> {
                        Intent(context, MainActivity::class.java).apply {
                            activity.startActivity(this)
                            activity.finish()
                        }
                    }
                    1 -> {
                        Intent(context, ADActivity::class.java).apply {
                            // Tells ADActivity which reward type to use; 1 is the only value sent
                            // from here.
                            putExtra("intent_reward_type", 1)
                            activity.startActivity(this)
                            activity.finish()
                        }
                    }
                    else -> {
                        throw NullPointerException()
                    }
                }
            }
        }
    }
}
