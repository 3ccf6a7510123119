/*
 * Data-binding adapters that map custom and android: layout attributes onto view setters. They
 * cover the bottom navigation listener and selection, RecyclerView setup, image sources, text
 * style and colour, visibility, and Glide image loading. The binding library calls each static
 * method when its bound expression is evaluated, and it chooses between same-named attributes by
 * the expression's type.
 */
package com.britebex.app.desk.homepage.v2.BindingAdapters;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.model.response.Employee;
import com.britebex.app.desk.views.CircularImageView;

public class BindingAdapters {
    @BindingAdapter({"onNavigationItemSelected"})
    public static void setOnNavigationItemSelected(BottomNavigationView bottomNavigationView, BottomNavigationView.OnNavigationItemSelectedListener listener) {
        bottomNavigationView.setOnNavigationItemSelectedListener(listener);
    }

    @BindingAdapter({"selectedItemPosition"})
    public static void setSelectedItemPosition(BottomNavigationView bottomNavigationView, int selectedItemPosition) {
        // The bound int is passed to setSelectedItemId, so it must be a menu item id, not a
        // position index.
        bottomNavigationView.setSelectedItemId(selectedItemPosition);
    }

    @BindingAdapter(value = {"adapter"})
    public static void bindRecyclerViewAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // Every binding also installs a new vertical LinearLayoutManager. Fixed size tells the
        // RecyclerView that adapter changes won't alter its own dimensions.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * There are two adapters for android:src. An int expression binds here as a resource id, and a
     * Drawable expression binds to the one below.
     */
    @BindingAdapter("android:src")
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView imageView, Drawable resource) {
        imageView.setImageDrawable(resource);
    }

    @BindingAdapter("userImage")
    public static void setUserImage(CircularImageView circularImageView, Employee employee) {
        // A null employee leaves whatever image the view already shows.
        if (employee != null)
            circularImageView.setUserImage(employee.getImageUrl(), employee.getEmpName());
    }

    @BindingAdapter("isBold")
    public static void setBold(TextView textView, boolean isBold) {
        // Passing a null typeface with a style keeps the current family and applies only the
        // weight.
        if (isBold)
            textView.setTypeface(null, Typeface.BOLD);
        else
            textView.setTypeface(null, Typeface.NORMAL);
    }

    @BindingAdapter("android:textColor")
    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    @BindingAdapter("drawableStart")
    public static void setDrawableLeft(TextView textView, Drawable resource) {
        // The drawable's bounds are set from its intrinsic size before it is drawn.
        textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
    }

    @BindingAdapter("setVisibility")
    public static void setVisibility(View view, ObservableField<Boolean> isVisible){
        // The wrapped Boolean must be non-null for unboxing to work. False gives GONE, so the view
        // takes up no layout space.
        view.setVisibility(isVisible.get() ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibility")
    public static void setVisibility(View view, ObservableInt visibility){
        // The int must be View.VISIBLE, INVISIBLE or GONE.
        view.setVisibility(visibility.get());
    }

    @BindingAdapter("setImage")
    public static void loadImage(final ImageView view, String imageURL) {
        // DATA caches the original downloaded bytes on disk rather than the decoded or resized
        // result. The loading drawable shows until the bitmap arrives.
        Glide.with(view.getContext())
                .asBitmap()
                .load(imageURL)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.ic_loading)
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        super.onResourceReady(resource, transition);
                        this.view.setImageBitmap(resource);
                    }
                });
    }
}
