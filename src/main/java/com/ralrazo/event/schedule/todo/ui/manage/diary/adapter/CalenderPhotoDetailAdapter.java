/*
 * Shows image paths as rounded thumbnails and opens a full-screen viewer dialog from the stfalcon
 * imageviewer library when one is tapped. The dialog pages through the same list, starts at the
 * tapped index and animates from the tapped view. Each viewer page is loaded through loadImage,
 * which calls the same ViewExt.loadImagePath that loads the thumbnails.
 */
package com.ralrazo.event.schedule.todo.ui.manage.diary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import java.util.List;

import com.stfalcon.imageviewer.loader.ImageLoader;

public class CalenderPhotoDetailAdapter extends RecyclerView.Adapter<CalenderPhotoDetailAdapter.ViewHolder> {
    /**
     * The constructor stores the caller's list itself; thumbnails and the viewer both read from
     * it.
     */
    private final List<String> listItem;

    public CalenderPhotoDetailAdapter(List<String> listItem) {
        this.listItem = listItem;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_detail_diary, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Called by the viewer's ImageLoader for each page; it uses the same path loader as the
     * thumbnails.
     */
    public void loadImage(ImageView imageView, String image) {
        ViewExt.loadImagePath(imageView, image);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String path = listItem.get(position);
        RoundedImageView rivDetail = holder.getRivDetail();

        // A layout without rivDetail leaves the row blank and with no tap action.
        if (rivDetail == null) return;
        ViewExt.loadImagePath(rivDetail, path);
        // The adapter is kept in a local so the anonymous listener can pass it on, since inside
        // the listener this would mean the listener.
        CalenderPhotoDetailAdapter adapter = this;
        rivDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.onBindViewHolderrivDetail(rivDetail,adapter,position,v);
            }
        });
    }
    /**
     * Builds and shows the viewer when a thumbnail is tapped. It reads listItem at tap time, so
     * the viewer shows the list as it is then; tapping the third thumbnail sets the start position
     * to 2.
     */
    public void onBindViewHolderrivDetail(RoundedImageView rivDetail, CalenderPhotoDetailAdapter adapter, int position, View v) {
        Context context = rivDetail.getContext();
        List<String> images = adapter.listItem;
        ImageLoader listener = new ImageLoader() {
            @Override
            public void loadImage(ImageView imageView, Object image) {
                // The cast holds because the BuilderData below is typed with String, so every
                // image it passes is a path string.
                adapter.loadImage(imageView, (String) image);
            }
        };
        BuilderData<String> builderData = new BuilderData<>(images, listener);

        builderData.setStartPosition(position);
        // The tapped thumbnail is the view the dialog animates from when it opens.
        builderData.setTransitionView(rivDetail);

        ImageViewerDialog<String> dialog = new ImageViewerDialog<>(context, builderData);
        // With an empty list no dialog is shown; a warning is logged instead, tagged with the
        // library_name string.
        if (!builderData.getImages().isEmpty()) {
            dialog.show(true);
        } else {
            Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
        }
    }

    /**
     * Holds the rounded thumbnail view of one row, found once per inflated row; it may be null if
     * the layout lacks rivDetail.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView rivDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rivDetail = itemView.findViewById(R.id.rivDetail);
        }

        public RoundedImageView getRivDetail() {
            return rivDetail;
        }
    }

}
