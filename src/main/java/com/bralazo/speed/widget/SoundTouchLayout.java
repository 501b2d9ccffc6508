/*
 * Shows a horizontal, tappable list of six voice presets, each with a name, an icon and two
 * numbers read back through getTempo and getPitch. A tap copies the preset's two numbers into the
 * tempo and pitch fields and into the two edit boxes as text. It also records the preset as the
 * selection and rebinds every row so that only the selected one is highlighted. Callers read the
 * chosen values through getTempo and getPitch, or read whatever the user has typed through
 * getText1 and getText2.
 */
package com.bralazo.speed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bralazo.speed.R;
import com.bralazo.speed.bean.SoundTouch;

import java.util.ArrayList;
import java.util.List;

public final class SoundTouchLayout extends LinearLayout {
    public EditText edit1;
    public EditText edit2;
    public BaseQuickAdapter<SoundTouch, BaseViewHolder> adapter;
    /**
     * Holds NaN until the first tap, so a caller can use Float.isNaN to tell that no preset has
     * been chosen yet.
     */
    public float tempo = Float.NaN;
    public float pitch = Float.NaN;
    /**
     * Null until the first tap; rows are matched to it by name in convert, not by reference.
     */
    public SoundTouch selected;

    public SoundTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a non-null root, inflate attaches the layout's children to this view and returns
        // this view, so the lookups below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.sound_touch_layout, this);
        View findViewById = view.findViewById(R.id.test1);
        edit1 = (EditText) findViewById;
        View findViewById2 = view.findViewById(R.id.test2);
        edit2 = (EditText) findViewById2;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        // Starts with no data; the preset list is supplied by setNewData further down.
        this.adapter = new BaseQuickAdapter<SoundTouch, BaseViewHolder>(R.layout.sound_touch_item_layout, null) {

            @Override
            public void convert(BaseViewHolder holder, SoundTouch soundTouch) {
                if (holder != null) {
                    holder.setText(R.id.name, soundTouch.getName());
                }
                if (holder != null) {
                    ((ImageView) holder.getView(R.id.image1)).setImageResource(soundTouch.getDrawable());
                }
                LinearLayout line = holder != null ? (LinearLayout) holder.getView(R.id.linerLayout) : null;
                // Rows are recycled, so the else branch must clear the background; otherwise a
                // reused row would keep an earlier highlight.
                if (getSelect() != null && soundTouch.getName().equals(getSelect().getName())) {
                    if (line != null) {
                        line.setBackground(getResources().getDrawable(R.color.bg_item_line));
                    }
                } else {
                    if (line != null) {
                        line.setBackground(null);
                    }
                }
            }
        };

        recyclerView.setAdapter(this.adapter);
        // Orientation 0 is horizontal, and false keeps the items in list order rather than
        // reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));

        // The click handler indexes this same local list by position, so its order must match the
        // rows the adapter shows.
        final List<SoundTouch> list = getList();
        BaseQuickAdapter<SoundTouch, BaseViewHolder> recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.setNewData(list);
        }
        BaseQuickAdapter<SoundTouch, BaseViewHolder> adapter = this.adapter;
        if (adapter != null) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SoundTouchLayout.this.setTempo(((SoundTouch) list.get(position)).getTempo());
                    SoundTouchLayout.this.setPitch(((SoundTouch) list.get(position)).getPitch());

                    // Appending a float gives Java's default float text, so 12.0f shows as "12.0"
                    // and -25.0f as "-25.0".
                    SoundTouchLayout.this.getEdit1()
                            .setText(new StringBuilder("").append(SoundTouchLayout.this.getTempo()).toString());
                    SoundTouchLayout.this.getEdit2().setText(new StringBuilder("").append(SoundTouchLayout.this.getPitch()).toString());

                    SoundTouchLayout.this.setSelect(((SoundTouch) list.get(position)));
                    // Rebinding every row clears the old highlight and draws the new one in a
                    // single pass.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    public final BaseQuickAdapter<SoundTouch, BaseViewHolder> getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(
            BaseQuickAdapter<SoundTouch, BaseViewHolder> baseQuickAdapter) {
        this.adapter = baseQuickAdapter;
    }

    public final EditText getEdit1() {
        return this.edit1;
    }

    public final void setEdit1(EditText editText) {
        this.edit1 = editText;
    }

    public final EditText getEdit2() {
        return this.edit2;
    }

    public final void setEdit2(EditText editText) {
        this.edit2 = editText;
    }

    public final float getTempo() {
        return this.tempo;
    }

    public final void setTempo(float tempo2) {
        this.tempo = tempo2;
    }

    public final float getPitch() {
        return this.pitch;
    }

    public final void setPitch(float pitch) {
        this.pitch = pitch;
    }

    /**
     * Returns the box's current text, which may have been edited by hand and no longer match
     * getTempo.
     */
    public final String getText1() {
        return this.edit1.getText().toString();
    }

    public final String getText2() {
        return this.edit2.getText().toString();
    }

    /**
     * Builds a new list on every call, with display names taken from string resources; the order
     * of the add calls sets each preset's position in the row.
     */
    public final List<SoundTouch> getList() {
        List<SoundTouch> list = new ArrayList<>();

        String name = getContext().getString(R.string.item_nvsheng);
        list.add(new SoundTouch(name, 6.0f, 1.0f, R.drawable.sound_changer_gril));

        name = getContext().getString(R.string.item_luoli);
        list.add(new SoundTouch(name, 12.0f, 1.0f, R.drawable.sound_changer_ronglishuangsheng));

        name = getContext().getString(R.string.item_laoren);
        list.add(new SoundTouch(name, -3.0f, -25.0f, R.drawable.sound_changer_laolao));

        name = getContext().getString(R.string.item_machine);
        list.add(new SoundTouch(name, -9.0f, -20.0f, R.drawable.sound_changer_machine));

        name = getContext().getString(R.string.item_xiaohuangren);
        list.add(new SoundTouch(name, 9.0f, 50.0f, R.drawable.sound_changer_xiaohuangren));

        name = getContext().getString(R.string.item_nanren);
        list.add(new SoundTouch(name, -6.0f, 1.0f, R.drawable.sound_changer_boy));

        return list;
    }

    public final SoundTouch getSelect() {
        return this.selected;
    }

    public final void setSelect(SoundTouch soundTouch) {
        this.selected = soundTouch;
    }
}
