package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britebex.app.desk.R;

/**
 * A view binding class for the <tt>fragment_filter_ticket_expense.xml</tt> layout file.
 */
public final class FragmentFilterTicketExpenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The {@code R.id.btn_done} resource.
   */
  @NonNull
  public final CardView btnDone;

  /**
   * The {@code R.id.et_max_expense} resource.
   */
  @NonNull
  public final AppCompatEditText etMaxExpense;

  /**
   * The {@code R.id.et_min_expense} resource.
   */
  @NonNull
  public final AppCompatEditText etMinExpense;

  /**
   * The {@code R.id.tv_done_selection} resource.
   */
  @NonNull
  public final TextView tvDoneSelection;

  private FragmentFilterTicketExpenseBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnDone, @NonNull AppCompatEditText etMaxExpense,
      @NonNull AppCompatEditText etMinExpense, @NonNull TextView tvDoneSelection) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etMaxExpense = etMaxExpense;
    this.etMinExpense = etMinExpense;
    this.tvDoneSelection = tvDoneSelection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes go unresolved and nothing is
   * attached.
   */
  @NonNull
  public static FragmentFilterTicketExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link FragmentFilterTicketExpenseBinding} with
   * {@link LayoutInflater}.
   * @param inflater The layout inflater used to find the root View.
   * @param parent The root view the binding.
   * @param attachToParent {@code true} to attach the inflated layout as a child of {@code parent}
   * as well.
   * @return A new instance of {@link FragmentFilterTicketExpenseBinding}.
   */
  @NonNull
  public static FragmentFilterTicketExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only contributes layout params. The explicit addView below
    // is the only attach.
    View root = inflater.inflate(R.layout.fragment_filter_ticket_expense, parent, false);
    // A true attachToParent with a null parent is not supported.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown: btn_done, et_max_expense, et_min_expense, tv_done_selection.
   * The labeled block exits on the first null, leaving id at that view, so the message names it. A
   * root that is not a RelativeLayout fails the cast.
   */
  @NonNull
  public static FragmentFilterTicketExpenseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      CardView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.et_max_expense;
      AppCompatEditText etMaxExpense = rootView.findViewById(id);
      if (etMaxExpense == null) {
        break missingId;
      }

      id = R.id.et_min_expense;
      AppCompatEditText etMinExpense = rootView.findViewById(id);
      if (etMinExpense == null) {
        break missingId;
      }

      id = R.id.tv_done_selection;
      TextView tvDoneSelection = rootView.findViewById(id);
      if (tvDoneSelection == null) {
        break missingId;
      }

      return new FragmentFilterTicketExpenseBinding((RelativeLayout) rootView, btnDone, etMaxExpense,
          etMinExpense, tvDoneSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
