/*
 * Shows one month's photos as a row of rounded thumbnails, each loaded by Glide from a local file
 * path. Tapping a thumbnail opens a full-screen image viewer dialog over the whole list, starting
 * at that image and animating from it. The viewer loads each full image through loadImage, which
 * passes the path to ViewExt.loadImagePath.
 */
package com.ralrazo.event.schedule.todo.ui.setting.picture;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.bumptech.glide.Glide;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoOfMonthAdapter extends RecyclerView.Adapter<PhotoOfMonthAdapter.ViewHolder> {

    /**
     * File paths, one per item; both the thumbnails and the viewer index into this list, so its
     * order defines each position.
     */
    final List<String> listItem;
    StfalconImageViewer<String> viewer;
    final ArrayList<String> listUri;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView rivPhoto;

        public ViewHolder(View view) {
            super(view);
            rivPhoto = (RoundedImageView) view.findViewById(R.id.rivPhoto);
        }

        public RoundedImageView getRivPhoto() {
            return rivPhoto;
        }

    }

    public PhotoOfMonthAdapter(List<String> listItem, ArrayList<String> listUri) {
        this.listItem = listItem;
        this.listUri = listUri;
    }

    /**
     * position is the start index into imageList and view is the thumbnail the transition animates
     * from; an empty list only logs a warning and shows nothing.
     */
    private void openViewer(Context context, int position, ImageView view, List<String> imageList) {
        ImageLoader imageLoader = new ImageLoader() {
            @Override
            public void loadImage(ImageView imageView, Object image) {
                // The viewer hands elements back as Object; they are the path strings from
                // imageList.
                PhotoOfMonthAdapter.this.loadImage(imageView, (String) image);
            }
        };
        BuilderData<String> builder = new BuilderData<>(imageList, imageLoader);
        builder.setStartPosition(position);
        builder.setTransitionView(view);
        StfalconImageViewer<String> viewer = new StfalconImageViewer<>();
        ImageViewerDialog<String> imageViewer = new ImageViewerDialog<>(context, builder);
        if (!builder.getImages().isEmpty()) {
            imageViewer.show(true);
        } else {
            Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
        }
        this.viewer = viewer;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    public void loadImage(ImageView imageView, String imagePath) {
        ViewExt.loadImagePath(imageView, imagePath);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo_activity_setting, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        Glide.with(viewHolder.getRivPhoto().getContext())
                .load(Uri.fromFile(new File(listItem.get(position))))
                .into(viewHolder.getRivPhoto());


        viewHolder.getRivPhoto().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time; for example, tapping the third thumbnail
                // opens the viewer at index 2 of listItem.
                openViewer(viewHolder.getRivPhoto().getContext(), position, viewHolder.getRivPhoto(), listItem);
            }
        });

    }
}
