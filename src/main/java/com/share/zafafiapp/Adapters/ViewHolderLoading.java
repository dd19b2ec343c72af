/*
 * Holds the progress-bar row that ServicesAdapter shows for a null list entry; its binding is read
 * at bind time to make the bar indeterminate.
 */
package com.share.zafafiapp.Adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.share.zafafiapp.databinding.LayoutProgressBarBinding;

class ViewHolderLoading extends RecyclerView.ViewHolder {

    LayoutProgressBarBinding binding;

    ViewHolderLoading(LayoutProgressBarBinding binding) {
        super( binding.getRoot() );
        this.binding = binding;
    }
}
