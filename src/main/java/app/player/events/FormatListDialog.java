/*
 * A bottom sheet that shows, in a grid, the NewItem entries FileFormats.getFormats returns for a
 * keyword. It shows point_img on entries whose isNew() is true. Tapping an entry passes its name
 * to OnFormatSelectedListener and closes the sheet.
 */
package app.player.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.format.FileFormats;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.bralazo.speed.R;
import com.bralazo.speed.bean.NewItem;

import java.util.ArrayList;
import java.util.List;

public class FormatListDialog extends BottomSheetDialogFragment{
    public OnFormatSelectedListener callback;

    public String keyword;
    public RecyclerView recyclerView;

    /**
     * type is kept as keyword, which onCreateView passes to FileFormats.getFormats to choose the
     * entries.
     */
    public FormatListDialog(String extension,String type,OnFormatSelectedListener callback){
        this.keyword=type;
        this.callback=callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.song_list_view, container, false);
        recyclerView=contentView.findViewById(R.id.song_list_rec_view);
        // Five entries per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        List<NewItem> songs=new ArrayList<>();
        // The click handler reads this list by position, so it must keep the same order as the
        // list handed to adapter.setNewData.
        songs.addAll(FileFormats.getFormats(keyword));

        // The adapter starts with no data and receives songs only after the click listener is set.
        BaseQuickAdapter adapter=new BaseQuickAdapter(R.layout.song_list_item,null){
            @Override
            public void convert(BaseViewHolder helper, Object o) {
                NewItem item=(NewItem) o;
                if(helper!=null){
                    String name=item.getName();
                    // A null name is shown as empty text.
                    helper.setText(R.id.text_item,name!=null?name:"");
                    // point_img is hidden on every bind and shown again only for new items, so a
                    // recycled holder does not keep the mark from an earlier item.
                    helper.getView(R.id.point_img).setVisibility(View.GONE);
                    if(item.isNew()){
                        helper.getView(R.id.point_img).setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a,View v,int p) {
                // p is the adapter position. The name, which may be null, is reported before the
                // sheet closes, and callback must be non-null.
                callback.onFormatSelected(songs.get(p).getName());
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setNewData(songs);

        return contentView;
    }

    public interface OnFormatSelectedListener {
        void onFormatSelected(String value);
    }
}
