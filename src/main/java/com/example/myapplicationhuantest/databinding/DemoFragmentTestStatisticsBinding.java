/*
 * Inflates or binds the statistics layout and holds 13 of its child views as typed public fields:
 * three Buttons, three EditTexts, four Spinners and three TextViews, under a NestedScrollView
 * root. Both inflate methods create the view tree and hand it to bind. bind looks up each view by
 * id, in a fixed order, and only builds an instance once every lookup has succeeded. The first id
 * that finds nothing stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;

/**
 * Instances come only from bind, through the private constructor. Every field is final, so one
 * binding keeps pointing at the same views for its whole life.
 */
public final class DemoFragmentTestStatisticsBinding implements ViewBinding {
  /**
   * Kept apart from the public fields and exposed through getRoot. bind casts the view it is given
   * to NestedScrollView, so the layout's top element must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSearchMsg;

  @NonNull
  public final Button btnSearchStatisticsNum;

  @NonNull
  public final Button btnSearchStatisticsSize;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final Spinner spinnerDirect;

  @NonNull
  public final Spinner spinnerEndTime;

  @NonNull
  public final Spinner spinnerStartTime;

  @NonNull
  public final Spinner spinnerType;

  /**
   * Although named like the TextViews below, this field is typed EditText, so the layout must
   * declare an EditText (or a subclass) under tv_search_msg.
   */
  @NonNull
  public final EditText tvSearchMsg;

  @NonNull
  public final TextView tvShowMsg;

  @NonNull
  public final TextView tvShowNum;

  @NonNull
  public final TextView tvShowSize;

  private DemoFragmentTestStatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSearchMsg, @NonNull Button btnSearchStatisticsNum,
      @NonNull Button btnSearchStatisticsSize, @NonNull EditText etEndTime,
      @NonNull EditText etStartTime, @NonNull Spinner spinnerDirect,
      @NonNull Spinner spinnerEndTime, @NonNull Spinner spinnerStartTime,
      @NonNull Spinner spinnerType, @NonNull EditText tvSearchMsg, @NonNull TextView tvShowMsg,
      @NonNull TextView tvShowNum, @NonNull TextView tvShowSize) {
    this.rootView = rootView;
    this.btnSearchMsg = btnSearchMsg;
    this.btnSearchStatisticsNum = btnSearchStatisticsNum;
    this.btnSearchStatisticsSize = btnSearchStatisticsSize;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.spinnerDirect = spinnerDirect;
    this.spinnerEndTime = spinnerEndTime;
    this.spinnerStartTime = spinnerStartTime;
    this.spinnerType = spinnerType;
    this.tvSearchMsg = tvSearchMsg;
    this.tvShowMsg = tvShowMsg;
    this.tvShowNum = tvShowNum;
    this.tvShowSize = tvShowSize;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the inflated layout view itself, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static DemoFragmentTestStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false. It is used only to build the root's
   * layout params, and the call returns the inflated view rather than the parent, which is what
   * bind needs. Attaching is then done by addView, so attachToParent true with a null parent
   * throws a NullPointerException there.
   */
  @NonNull
  public static DemoFragmentTestStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_fragment_test_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentTestStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_search_msg;
      // findChildViewById searches the views under rootView. The typed assignment casts the
      // result, so an id that names a view of another class throws ClassCastException instead of
      // breaking out of the block.
      Button btnSearchMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchMsg == null) {
        break missingId;
      }

      id = R.id.btn_search_statistics_num;
      Button btnSearchStatisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchStatisticsNum == null) {
        break missingId;
      }

      id = R.id.btn_search_statistics_size;
      Button btnSearchStatisticsSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchStatisticsSize == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      EditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      EditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.spinner_direct;
      Spinner spinnerDirect = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDirect == null) {
        break missingId;
      }

      id = R.id.spinner_end_time;
      Spinner spinnerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEndTime == null) {
        break missingId;
      }

      id = R.id.spinner_start_time;
      Spinner spinnerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStartTime == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tv_search_msg;
      EditText tvSearchMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMsg == null) {
        break missingId;
      }

      id = R.id.tv_show_msg;
      TextView tvShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMsg == null) {
        break missingId;
      }

      id = R.id.tv_show_num;
      TextView tvShowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNum == null) {
        break missingId;
      }

      id = R.id.tv_show_size;
      TextView tvShowSize = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a NestedScrollView.
      return new DemoFragmentTestStatisticsBinding((NestedScrollView) rootView, btnSearchMsg,
          btnSearchStatisticsNum, btnSearchStatisticsSize, etEndTime, etStartTime, spinnerDirect,
          spinnerEndTime, spinnerStartTime, spinnerType, tvSearchMsg, tvShowMsg, tvShowNum,
          tvShowSize);
    }
    // getResourceName yields the full package:type/entry form of the id. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
