/*
 * Shows a diary entry's photo paths as a horizontal row of rounded thumbnails;
 * CalenderDiaryAdapter creates one for each entry that has images. Tapping a thumbnail opens the
 * stfalcon imageviewer dialog over the same list, starting at the tapped index and animating from
 * the tapped view. Viewer pages load through loadImage, which calls the same ViewExt.loadImagePath
 * that loads the thumbnails.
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

public class CalenderPhotoFeedAdapter extends RecyclerView.Adapter<CalenderPhotoFeedAdapter.ViewHolder> {
    /**
     * The list of paths is stored as passed in and read both when binding and when the viewer
     * opens.
     */
    private final List<String> listItem;

    public CalenderPhotoFeedAdapter(List<String> listItem) {
        this.listItem = listItem;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_feed_diary, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Called by the viewer's ImageLoader for each page it shows; it uses the same path loader as
     * the thumbnails.
     */
    public void loadImage(ImageView imageView, String image) {

        ViewExt.loadImagePath(imageView, image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String path = listItem.get(position);
        RoundedImageView rivFeed = holder.getRivFeed();
        // rivFeed is used without a null check, so the layout must contain rivFeed for binding to
        // work.
        ViewExt.loadImagePath(rivFeed, path);
        // The adapter is kept in a local so the anonymous listener can hand it to the static
        // method below.
        CalenderPhotoFeedAdapter calenderPhotoFeedAdapter = this;
        rivFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBindViewHolderrivFeed(rivFeed, calenderPhotoFeedAdapter, position, v);
            }
        });
    }

    /**
     * Static, so it receives the adapter as an argument and reads its private listItem, which code
     * inside the same class may access. The list is read at tap time, and tapping the first
     * thumbnail starts the viewer at index 0.
     */
    public static void onBindViewHolderrivFeed(RoundedImageView rivFeed, CalenderPhotoFeedAdapter calenderPhotoFeedAdapter, int position, View v) {
        Context context = rivFeed.getContext();
        List<String> images = calenderPhotoFeedAdapter.listItem;
        ImageLoader listener = new ImageLoader() {
            @Override
            public void loadImage(ImageView imageView, Object image) {
                // The cast holds because the BuilderData below is typed with String, so each image
                // passed here is a path string.
                calenderPhotoFeedAdapter.loadImage(imageView, (String) image);
            }
        };
        BuilderData<String> builderData = new BuilderData<>(images, listener);

        builderData.setStartPosition(position);
        // The tapped thumbnail is the view the dialog opens from, giving the transition its
        // starting point.
        builderData.setTransitionView(rivFeed);

        ImageViewerDialog<String> dialog = new ImageViewerDialog<>(context, builderData);
        // With an empty list no dialog is shown; only a warning is logged, tagged with the
        // library_name string.
        if (!builderData.getImages().isEmpty()) {
            dialog.show(true);
        } else {
            Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
        }
    }

    /**
     * Holds the rounded thumbnail view of one photo, looked up once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView rivFeed;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rivFeed = itemView.findViewById(R.id.rivFeed);
        }

        public RoundedImageView getRivFeed() {
            return rivFeed;
        }
    }

}
