/*
 * Binds fragment_courseplay_viewpager4 into final fields: a LinearLayoutCompat root with a
 * TextView, a question RecyclerView, a NestedScrollView and two LinearLayout containers. inflate
 * builds the tree and passes it to bind, which resolves the five ids in order and throws on the
 * first one absent, so a returned binding holds no null field.
 */
package com.alrono.youth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alrono.youth.R;

public final class FragmentCourseplayViewpager4Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final RecyclerView recyclerViewQuestion;

  @NonNull
  public final NestedScrollView scrollViewNestBuy;

  @NonNull
  public final LinearLayout viewEmptyTest;

  @NonNull
  public final LinearLayout viewShouldBuy;

  /**
   * Reached only from bind, after each of the five views has been found.
   */
  private FragmentCourseplayViewpager4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCommit, @NonNull RecyclerView recyclerViewQuestion,
      @NonNull NestedScrollView scrollViewNestBuy, @NonNull LinearLayout viewEmptyTest,
      @NonNull LinearLayout viewShouldBuy) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.recyclerViewQuestion = recyclerViewQuestion;
    this.scrollViewNestBuy = scrollViewNestBuy;
    this.viewEmptyTest = viewEmptyTest;
    this.viewShouldBuy = viewShouldBuy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseplayViewpager4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseplayViewpager4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so attachment happens only through the explicit addView below,
    // guarded by attachToParent. parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_courseplay_viewpager4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseplayViewpager4Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each break leaves id set to the view that was not found. For instance, a layout lacking
    // view_empty_test stops after three successful lookups and reports R.id.view_empty_test, never
    // checking view_should_buy.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.recyclerView_question;
      RecyclerView recyclerViewQuestion = rootView.findViewById(id);
      if (recyclerViewQuestion == null) {
        break missingId;
      }

      id = R.id.scrollViewNest_buy;
      NestedScrollView scrollViewNestBuy = rootView.findViewById(id);
      if (scrollViewNestBuy == null) {
        break missingId;
      }

      id = R.id.view_empty_test;
      LinearLayout viewEmptyTest = rootView.findViewById(id);
      if (viewEmptyTest == null) {
        break missingId;
      }

      id = R.id.view_should_buy;
      LinearLayout viewShouldBuy = rootView.findViewById(id);
      if (viewShouldBuy == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens here, after every lookup, so a mismatched root type
      // surfaces as ClassCastException only when all views exist.
      return new FragmentCourseplayViewpager4Binding((LinearLayoutCompat) rootView, btnCommit,
          recyclerViewQuestion, scrollViewNestBuy, viewEmptyTest, viewShouldBuy);
    }
    // The message lookup and the throw run only on the break path, since the success path returns
    // from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
