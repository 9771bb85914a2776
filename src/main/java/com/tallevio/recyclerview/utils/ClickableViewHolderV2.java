/*
 * Routes row clicks to a listener together with the item bound last. An adapter calls bind in its
 * bind step, and the listener then receives that row's item. SimpleClickListener adapts a tap-only
 * callback to the two-method interface the constructor needs.
 */
package com.tallevio.recyclerview.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A ViewHolder that keeps the data it was last bound to and hands it to its listener when the row
 * is clicked or long-clicked.
 */
public class ClickableViewHolderV2<T> extends RecyclerView.ViewHolder {

    private T data;

    public ClickableViewHolderV2(View itemView, final ClickViewHolderInterface<T> listener) {
        super(itemView);
        // The lambdas read the field when the click happens, so a recycled holder reports its
        // current item; before any bind call it passes null.
        itemView.setOnClickListener(v -> listener.onItemClick(data));
        // The listener's return value decides whether the long click is consumed.
        itemView.setOnLongClickListener(v -> listener.onItemLongClick(data));
    }

    public void bind(T data) {
        this.data = data;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public interface ClickViewHolderInterface<T> {
        void onItemClick(T data);

        boolean onItemLongClick(T data);
    }

    /**
     * One-method form for callers that only handle taps; wrap it in SimpleClickListener before
     * passing it to the constructor.
     */
    public interface SimpleClickViewHolderInterface<T> {
        void onItemClick(T data);
    }

    /**
     * Passes clicks on and leaves long clicks unconsumed.
     */
    public static class SimpleClickListener<T> implements ClickViewHolderInterface<T> {

        private final SimpleClickViewHolderInterface<T> listener;

        public SimpleClickListener(SimpleClickViewHolderInterface<T> listener) {
            this.listener = listener;
        }

        @Override
        public void onItemClick(T data) {
            listener.onItemClick(data);
        }

        @Override
        public boolean onItemLongClick(T data) {
            return false;
        }
    }
}
