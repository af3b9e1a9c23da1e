package com.jalronex.vconsol.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given height, in pixels, below every item of a list.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final int height;

    public ItemDecoration(int height) {
        this.height = height;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = height;
    }
}
