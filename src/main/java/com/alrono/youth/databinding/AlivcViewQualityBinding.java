package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

/**
 * The root is whatever view was passed to bind, not a view inflated from the layout, which is why
 * it is a plain View.
 */
public final class AlivcViewQualityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ListView qualityView;

  private AlivcViewQualityBinding(@NonNull View rootView, @NonNull ListView qualityView) {
    this.rootView = rootView;
    this.qualityView = qualityView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into the given parent and binds to the parent.
   *
   * @param parent The view group the layout is inflated into; must not be null.
   * @return The binding rooted at {@code parent}.
   */
  @NonNull
  public static AlivcViewQualityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. For that reason there is no detached
    // overload and no attachToParent flag.
    inflater.inflate(R.layout.alivc_view_quality, parent);
    // Binding is done on parent, so qualityView is searched across all of parent's children. An
    // earlier child with the same id would be found first.
    return bind(parent);
  }

  @NonNull
  public static AlivcViewQualityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.quality_view;
      ListView qualityView = rootView.findViewById(R.id.quality_view);
      if (qualityView == null) {
        break missingId;
      }

      return new AlivcViewQualityBinding(rootView, qualityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
