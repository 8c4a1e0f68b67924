/*
 * View binding for a layout whose root is a single TextView, so the root and linkText are the same
 * view. inflate always inflates the layout detached and attaches it afterwards when asked. Both
 * inflate variants end in bind, which does the casts.
 */
package com.miralio.investor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.investor.R;

/**
 * Binding for R.layout.block_link; every child view is required.
 */
public final class BlockLinkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView linkText;

  private BlockLinkBinding(@NonNull TextView rootView, @NonNull TextView linkText) {
    this.rootView = rootView;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false returns the layout's root rather than the parent,
    // and that root is what bind casts.
    View root = inflater.inflate(R.layout.block_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockLinkBinding bind(@NonNull View rootView) {
    // Gives Java callers who ignore @NonNull a named exception instead of a failing cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same TextView fills both fields; a root of any other type fails here with a
    // ClassCastException.
    return new BlockLinkBinding((TextView) rootView, (TextView) rootView);
  }
}
