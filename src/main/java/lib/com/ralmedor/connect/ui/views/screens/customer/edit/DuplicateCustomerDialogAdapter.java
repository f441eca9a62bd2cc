/*
 * Feeds a RecyclerView list of possible duplicate customers, followed by one extra "add new" row
 * at the end. The adapter chooses the row type by position. The matching view holder is built in
 * onCreateViewHolder and filled in onBindViewHolder. Taps on a row reach the optional Listener,
 * either with the chosen customer or as a request to add anyway.
 */
package lib.com.ralmedor.connect.ui.views.screens.customer.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.connect.data.storage.entities.response.CustomerResponse;

import java.util.List;

import lib.com.ralmedor.connect.R;

public class DuplicateCustomerDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * May be null. In that case taps on rows are ignored.
   */
  public Listener listener;

  public final Context context;
  public final List<CustomerResponse> customers;

  public DuplicateCustomerDialogAdapter(
      @NonNull Context context,
      @NonNull List<CustomerResponse> customers) {
    this.context = context;
    this.customers = customers;
  }

  /**
   * The position must index into customers. Only customer rows register this handler.
   */
  private void onItemClicked(int position, View view) {
    if (listener != null) {
      listener.onSelectCustomer(customers.get(position));
    }
  }

  private void onAddNewClicked(View view) {
    if (listener != null) {
      listener.onAddAnyway();
    }
  }

  /**
   * Only the position just past the last customer gets type 1, the add-new row. For example, with
   * 3 customers positions 0 to 2 are type 0 and position 3 is type 1; with an empty list the
   * single row is type 1.
   */
  @Override
  public int getItemViewType(int position) {
    if (position == customers.size()) {
      return 1;
    }
    else {
      return 0;
    }
  }

  /**
   * Joins the phone, the email and the booking-count text, skipping any that are null, with each
   * followed by a newline. A null customer, or one with all three fields null, yields "".
   */
  public String buildDetailsText(CustomerResponse customer) {
    if (customer == null) return "";
    StringBuilder builder = new StringBuilder();
    if (customer.getPhone() != null) {
      builder.append(customer.getPhone());
      builder.append("\n");
    }
    if (customer.getEmailAddress() != null) {
      builder.append(customer.getEmailAddress());
      builder.append("\n");
    }
    if (customer.getBookingCount() != null) {
      // The booking count both picks the plural form and fills the string's format argument.
      builder.append(
          context.getResources().getQuantityString(
              R.plurals.duplicate_customer_booking_count_description,
              customer.getBookingCount(), customer.getBookingCount()));
      builder.append("\n");
    }
    final String summary = builder.toString();
    // Drops the newline after the last present field, so the text has no blank trailing line.
    if (summary.endsWith("\n")) {
      builder.delete(summary.length() - 1, summary.length());
    }
    return builder.toString();
  }

  public String getCustomerNameOrEmpty(CustomerResponse customer) {
    if (customer == null) return "";
    if (customer.getName() == null) return "";
    return customer.getName();
  }

  @Override
  public int getItemCount() {
    // The extra row is the add-new entry, so the count is never zero, even for an empty list.
    return customers.size() + 1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof CustomerViewHolder) {
      CustomerViewHolder customerViewHolder = (CustomerViewHolder) holder;
      customerViewHolder.nameView.setText(
          getCustomerNameOrEmpty(customers.get(position)));
      customerViewHolder.detailsView.setText(
          buildDetailsText(customers.get(position))
      );
      // The lambda captures this bind call's position and passes it to onItemClicked.
      holder.itemView.setOnClickListener(v -> onItemClicked(position, v));
    }
    else if (holder instanceof AddNewViewHolder) {
      holder.itemView.setOnClickListener(this::onAddNewClicked);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    // The view types here must match the values that getItemViewType returns. Any other value
    // throws.
    switch (type) {
      case 0:
        return new CustomerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_duplicate, parent, false));
      case 1:
        return new AddNewViewHolder(LayoutInflater.from(context).inflate(R.layout.item_duplicate_add_new, parent, false));
      default:
        throw new IllegalStateException("invalid view type");
    }
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public static class CustomerViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;

    public TextView detailsView;

    /**
     * Looks up the name and details views once, so binding does not search the layout again.
     */
    public CustomerViewHolder(View view) {
      super(view);
      nameView = view.findViewById(R.id.duplicate_customer_name);
      detailsView = view.findViewById(R.id.duplicate_customer_details);
    }

  }

  public class AddNewViewHolder extends RecyclerView.ViewHolder {
    public AddNewViewHolder(View view) {
      super(view);
    }
  }

  /**
   * Receives the user's choice from the list: either an existing customer or a request to add a
   * new one.
   */
  public interface Listener {
    void onSelectCustomer(CustomerResponse customerResponse);

    void onAddAnyway();
  }
}
