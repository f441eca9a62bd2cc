/*
 * Holds the editable state of one checkout: the customer's appointments with one price entry per
 * appointment id, which of those ids are checked, product and voucher baskets, and the payments
 * gathered so far. Appointments enter through setOriginalAppts, which prices each one not yet in
 * the map and marks it checked; price, discount and check changes then edit the map and the id
 * list in place. recalculateAmounts feeds the checked entries, both baskets and the payments to
 * the gatherer and the calculator, and addPayment and getPaymentItems run it first so they work
 * from current totals. The draft is Parcelable, but the appointment list is not written, so a
 * restored draft keeps prices and checks while its appointment list stays empty until
 * setOriginalAppts is called.
 */
package com.ralmedor.connect.data.storage.entities.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.PaymentType;
import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.appt.PackageAppt;
import com.ralmedor.connect.data.storage.entities.appt.TreatmentAppt;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutPayment;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutService;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutServiceSub;
import com.ralmedor.connect.data.storage.entities.internal.CheckoutVoucher;
import com.ralmedor.connect.data.storage.entities.menu.Sku;
import com.ralmedor.connect.data.storage.entities.request.CheckoutRequest;
import com.ralmedor.connect.data.storage.entities.response.TssOperation;
import com.ralmedor.connect.util.Lists;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.Serializers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.money.CurrencyUnit;

import rx.Observable;

public class CheckoutDraft implements Parcelable {

  /**
   * Builds a new instance on every call, with -1 for both ids, GBP, no appointments and an
   * operation built from null, so callers that mutate it never share state.
   */
  public static CheckoutDraft EMPTY() {
    return new CheckoutDraft(Venue.PosType.UNKNOWN, -1, -1, Employee.empty(), CurrencyUnit.GBP, Collections.emptyList(), new TssOperation(null));
  }

  @NonNull private final CurrencyUnit currencyUnit;
  /**
   * Both helpers are built from the currency in each constructor, and the calculator is given the
   * gatherer; the calculator keeps the result of its last recalculate for output().
   */
  private final CheckoutPaymentsGatherer checkoutPaymentsGatherer;
  private final CheckoutPaymentsCalculator checkoutPaymentsCalculator;
  private final long venueId;
  private final long customerId;
  /**
   * The only mutable reference field; setEmployee may set it to null.
   */
  @Nullable private Employee employee;
  @NonNull private final List<Appointment> originalAppts;
  @NonNull private final List<Long> checkedApptIds;
  /**
   * Keyed by appointment id; LinkedHashMap keeps entries in the order appointments were first
   * priced, and that order survives parcelling because writeMap and readMap walk it in sequence.
   */
  @NonNull private final Map<Long, CheckoutService> apptCheckoutPrices;
  @NonNull private final PurchasableItemBasketImpl<CheckoutProduct> basketProduct;
  @NonNull private final PurchasableItemBasketImpl<CheckoutVoucher> basketVoucher;
  @NonNull private final PaymentDraft paymentDraft;
  @NonNull private final TssOperation operation;

  public CheckoutDraft(@NonNull Venue.PosType posType, long venueId, long customerId,
      @NonNull Employee employee,
      @NonNull CurrencyUnit currencyUnit,
      @NonNull List<Appointment> originalAppts, @NonNull TssOperation operation) {
    // The collections and baskets must exist before setOriginalAppts at the end, since pricing
    // fills the map and the checked list.
    checkoutPaymentsGatherer = new CheckoutPaymentsGatherer(currencyUnit);
    checkoutPaymentsCalculator = new CheckoutPaymentsCalculator(currencyUnit, checkoutPaymentsGatherer);
    this.venueId = venueId;
    this.customerId = customerId;
    this.employee = employee;
    this.currencyUnit = currencyUnit;
    this.apptCheckoutPrices = new LinkedHashMap<>();
    this.operation = operation;
    this.checkedApptIds = new ArrayList<>();
    this.basketProduct = new PurchasableItemBasketImpl<>(venueId, new ArrayList<>(), new PurchasableBasketNewItemsImpl());
    this.basketVoucher = new PurchasableItemBasketImpl<>(venueId, new ArrayList<>(), new PurchasableBasketNewItemsImpl());
    this.paymentDraft = new PaymentDraft(posType, currencyUnit);
    this.originalAppts = new ArrayList<>();
    setOriginalAppts(originalAppts);
  }

  /**
   * Only ids missing from the map are priced and checked, so calling setOriginalAppts again keeps
   * edited prices, discounts and unchecked states. Two appointments with the same id in the list
   * give one entry, because the first one's setCheckoutPrice makes containsKey true for the
   * second. Entries whose appointment leaves the list stay in the map and the checked list.
   */
  private void recreateCheckoutPrices() {
    for (Appointment appt : originalAppts) {
      if (!apptCheckoutPrices.containsKey(appt.getId())) {
        checkedApptIds.add(appt.getId());
        setCheckoutPrice(appt);
      }
    }
  }

  /**
   * Set the initial CheckoutService price from the appointment's service price and discount.
   */
  private void setCheckoutPrice(Appointment appt) {
    // Expects the appointment's pricing details to be present; a missing service price becomes a
    // null quote, which prices the entry at zero.
    setCheckoutPrice(appt, appt.getPricingDetails().get().getServicePrice().orNull(),
        appt.getDiscount(), false);
  }

  /**
   * Set the *new* CheckoutService price, keeping the appointment's discount.
   */
  public void setCheckoutPrice(@NonNull Appointment appt, @Nullable Price quote) {
    setCheckoutPrice(appt, quote, appt.getDiscount(), true);
  }

  /**
   * Set 1) the discount and 2) the price of an appointment ahead of the checkout
   */
  public void setDiscount(final Appointment appt, final Price quote, final int discount) {
    // Unlike setCheckoutPrice(appt, quote), the stored discount comes from the argument, not from
    // the appointment; the original price still stays as first recorded.
    setCheckoutPrice(appt, quote, discount,true);
  }

  private void setCheckoutPrice(Appointment appt, @Nullable Price quote, int discount,
      boolean calculateDiscount) {
    // Compares against the appointment list, so on a draft restored from a parcel this fails until
    // setOriginalAppts has been called.
    Preconditions.checkArgument(originalAppts.contains(appt), "Appt must be present in originalAppts");

    List<CheckoutServiceSub> subServices = new ArrayList<>();
    // A package gets one sub-service per treatment, using that treatment's first SKU, so each
    // treatment needs at least one SKU; a treatment gets one sub-service per SKU; any other
    // appointment type gets none.
    if (appt instanceof PackageAppt) {
      for (TreatmentAppt treatmentAppt : ((PackageAppt) appt).getAppointments()) {
        subServices.add(new CheckoutServiceSub(treatmentAppt, treatmentAppt.getSkus().get(0)));
      }
    } else if (appt instanceof TreatmentAppt) {
      TreatmentAppt treatmentAppt = (TreatmentAppt) appt;
      for (Sku sku : treatmentAppt.getSkus()) {
        subServices.add(new CheckoutServiceSub(treatmentAppt, sku));
      }
    }
    double realPrice = 0;
    double originalPrice = 0;
    double prepaidPrice = 0;
    if (quote != null) {
      realPrice = quote.getAmount();
    }
    // The first pricing of an appointment fixes its original price and later ones keep it.
    // Example: an initial service price of 50 stores price 50 and original 50; a later quote of 40
    // stores price 40 and original 50.
    CheckoutService precompCheckoutServ = apptCheckoutPrices.get(appt.getId());
    if (precompCheckoutServ != null) {
      originalPrice = precompCheckoutServ.getOriginalPrice().getAmount();
    } else {
      originalPrice = realPrice;
    }
    // Non-prepaid appointments always get a prepaid amount of 0. A prepaid one keeps the prepaid
    // amount from its existing entry, or takes the current price on first pricing.
    if (appt.getPaymentType() == PaymentType.PREPAID) {
      if (precompCheckoutServ != null) {
        prepaidPrice = precompCheckoutServ.getPrepaidPrice().getAmount();
      } else {
        prepaidPrice = realPrice;
      }
    }
    Price price = new Price(realPrice, currencyUnit);
    Price originalPriceObj = new Price(originalPrice, currencyUnit);
    Price prepaidPriceObj = new Price(prepaidPrice, currencyUnit);

    CheckoutService checkoutService =
        new CheckoutService(appt.getName(), price, originalPriceObj,
            prepaidPriceObj, subServices, discount);
    // Replaces any earlier entry for this id, so a new price or discount always rebuilds the whole
    // service, sub-services included.
    apptCheckoutPrices.put(appt.getId(), checkoutService);
  }

  public void setOriginalAppts(@NonNull List<Appointment> originalAppts) {
    // Clearing and refilling keeps the same list object, which the final field and
    // getOriginalAppts rely on.
    this.originalAppts.clear();
    this.originalAppts.addAll(originalAppts);
    recreateCheckoutPrices();
  }

  /**
   * Set the *new* employee
   */
  public void setEmployee(@Nullable Employee employee) {
    this.employee = employee;
  }

  /**
   * checkedApptIds is a list, so an id is only added when it is not already present. The id is
   * boxed, so remove() drops one matching value, not an index. One uncheck then leaves the
   * appointment unchecked.
   */
  public void setApptChecked(Appointment appt, boolean checked) {
    if (checked) {
      if (!checkedApptIds.contains(appt.getId())) {
        checkedApptIds.add(appt.getId());
      }
    } else {
      checkedApptIds.remove(appt.getId());
    }
  }

  public List<CheckoutPayment> addPayment(@NonNull CheckoutPayment payment) {
    // Recalculates first so the payment draft receives the total for the current baskets, checked
    // services and payments, not a stale one.
    CheckoutPaymentsCalculator.Output output = recalculateAmounts();
    return paymentDraft.addPayment(payment, output.getTotalAmount());
  }

  public List<CheckoutPayment> updatePayment(CheckoutPayment payment, Price amount) {
    return paymentDraft.updatePayment(payment, amount);
  }

  public int removePayment(@NonNull CheckoutPayment payment) {
    return paymentDraft.removePayment(payment);
  }

  public void clearPayments() {
    this.paymentDraft.clearPayments();
  }

  /**
   * @return the current amounts breakdown for the complete draft
   * Recalculate the amounts based on the checked checkout services and the payments
   */
  public CheckoutPaymentsCalculator.Output recalculateAmounts() {
    // The calls with a null type supply the overall payment figures, and the CASH, CARD and VCHR
    // calls the per-type ones.
    Price paymentsAmount =
        checkoutPaymentsGatherer.gatherPaymentsAmount(paymentDraft.getCheckoutPayments(), null);
    // Prepaid and subtotal sums are read straight from the checked ids and the price map, while
    // the services amount goes through getCheckoutServices, which also filters against the
    // appointment list.
    Price prepaidAmount =
        checkoutPaymentsGatherer.gatherPrepaidAmount(checkedApptIds, apptCheckoutPrices);
    Price subtotalAmount =
        checkoutPaymentsGatherer.gatherSubtotalAmount(checkedApptIds, apptCheckoutPrices,
            basketProduct.getItems(), basketVoucher.getItems());
    Price servicesAmount =
        checkoutPaymentsGatherer.gatherServicesTotalAmount(getCheckoutServices(), currencyUnit);
    Price productsAmount =
        checkoutPaymentsGatherer.gatherPurchasableItemsTotalAmount(basketProduct.getItems(), currencyUnit);
    Price vouchersAmount =
        checkoutPaymentsGatherer.gatherPurchasableItemsTotalAmount(basketVoucher.getItems(), currencyUnit);
    // payment amounts and quantities
    CheckoutPaymentsCalculator.PaymentsDetails paymentsDetails = new CheckoutPaymentsCalculator.PaymentsDetails(
        checkoutPaymentsGatherer.gatherPaymentsAmount(paymentDraft.getCheckoutPayments(), CheckoutPayment.Type.CASH),
        checkoutPaymentsGatherer.gatherPaymentsAmount(paymentDraft.getCheckoutPayments(), CheckoutPayment.Type.CARD),
        checkoutPaymentsGatherer.gatherPaymentsAmount(paymentDraft.getCheckoutPayments(), CheckoutPayment.Type.VCHR),
        checkoutPaymentsGatherer.gatherPaymentsQuantity(paymentDraft.getCheckoutPayments(), null),
        checkoutPaymentsGatherer.gatherPaymentsQuantity(paymentDraft.getCheckoutPayments(), CheckoutPayment.Type.CASH),
        checkoutPaymentsGatherer.gatherPaymentsQuantity(paymentDraft.getCheckoutPayments(), CheckoutPayment.Type.CARD),
        checkoutPaymentsGatherer.gatherPaymentsQuantity(paymentDraft.getCheckoutPayments(), CheckoutPayment.Type.VCHR));

    CheckoutPaymentsCalculator.BoughtItemDetails boughtItemDetails =
        new CheckoutPaymentsCalculator.BoughtItemDetails(servicesAmount, productsAmount, vouchersAmount);

    // Calculation
    checkoutPaymentsCalculator.recalculate(paymentsAmount, prepaidAmount, subtotalAmount, paymentsDetails, boughtItemDetails);
    // output() reflects the recalculate call just above, so the two must stay in this order.
    return checkoutPaymentsCalculator.output();
  }

  public Map<Long, CheckoutService> getApptCheckoutPrices() {
    // Returns the live map, so changes by a caller alter this draft's prices.
    return apptCheckoutPrices;
  }

  /**
   * @return Checkout prices based on the selected appointments for the screens, including the sub services
   */
  public List<CheckoutService> getCheckoutServices() {
    List<Appointment> checkedServiceAppts = checkoutPaymentsGatherer.gatherCheckedServiceAppts(originalAppts, checkedApptIds);
    return checkoutPaymentsGatherer.gatherCheckoutServices(checkedServiceAppts, apptCheckoutPrices);
  }

  public CheckoutService getCheckoutService(final Appointment appt) {
    return apptCheckoutPrices.get(appt.getId());
  }

  public int getCheckoutServiceDiscount(final Appointment appt) {
    // The appointment must have an entry; otherwise the lookup gives null and this call, like
    // getCheckoutServicePrice, throws NullPointerException.
    return getCheckoutService(appt).getDiscount();
  }

  public Price getCheckoutServicePrice(final Appointment appt) {
    return getCheckoutService(appt).getPrice();
  }

  /**
   * @return 'real' original amount of prepaid services.
   * NB: that might be different from the price of service.originalPrice object.
   */
  public Price getPrepaidAmount() {
    return checkoutPaymentsGatherer.gatherPrepaidAmount(checkedApptIds, apptCheckoutPrices);
  }

  @NonNull public PurchasableItemBasketImpl<CheckoutProduct> getBasketProduct() {
    return basketProduct;
  }

  public List<CheckoutProduct> getCheckoutProducts() {
    return basketProduct.getItems();
  }

  @NonNull public PurchasableItemBasketImpl<CheckoutVoucher> getBasketVoucher() {
    return basketVoucher;
  }

  public List<CheckoutVoucher> getCheckoutVouchers() {
    return basketVoucher.getItems();
  }

  public List<CheckoutPayment> getCheckoutPayments() {
    return paymentDraft.getCheckoutPayments();
  }
  /**
   * Only the payments that are not redeemed vouchers are bound to the totalAmount.
   */
  public List<PaymentItem> getPaymentItems() {
    CheckoutPaymentsCalculator.Output output = recalculateAmounts();
    // Runs synchronously over an in-memory list: each unredeemed payment is bound to the total,
    // mapped to a PaymentItem, collected into one list, with an empty list as default, and
    // returned read-only.
    return Collections.unmodifiableList(Observable.from(checkoutPaymentsCalculator.bindCostAmount(paymentDraft.getUnredeemedCheckoutPayments(), output.getTotalAmount()))
        .map(PaymentItem.Companion::from)
        .toList()
        .toBlocking()
        .firstOrDefault(Collections.emptyList()));
  }

  public Boolean hasNewProducts() {
    return CheckoutRequest.hasNewProducts(basketProduct);
  }

  public List<ProductItem> getProductItems() {
    return ProductItem.from(basketProduct.getItems());
  }

  public List<VoucherItem> getVoucherItems() {
    return VoucherItem.from(basketVoucher.getItems());
  }

  public List<RedeemedVoucherItem> getRedeemedVoucherItems() {
    return RedeemedVoucherItem.from(paymentDraft.getRedeemedPayments());
  }

  public List<ServiceItem> getServiceItems() {
    return ServiceItem.from(getCheckoutServices());
  }

  public List<ProductItem> getDiscountedProductItems() {
    return CheckoutRequest.fromProduct(basketProduct.getItems());
  }

  public List<ServiceItem> getDiscountedServiceItems() {
    return CheckoutRequest.fromService(getCheckoutServices());
  }

  public List<VoucherItem> getDiscountedVoucherItems() {
    return CheckoutRequest.fromVoucher(basketVoucher.getItems());
  }

  public void removeProduct(@NonNull CheckoutProduct product) {
    basketProduct.remove(product);
  }

  /**
   * Add a product to buy.
   */
  @NonNull
  public CheckoutProduct addProduct(@NonNull CheckoutProduct product) {
    return basketProduct.add(product);
  }

  /**
   * Update a product to buy.
   */
  @NonNull
  public CheckoutProduct updateProduct(@Nullable CheckoutProduct reference, @NonNull CheckoutProduct update) {
    return basketProduct.update(reference, update);
  }

  public void removeVoucher(@NonNull CheckoutVoucher voucher) {
    basketVoucher.remove(voucher);
  }

  /**
   * Add a voucher to buy.
   */
  @NonNull
  public CheckoutVoucher addVoucher(@NonNull CheckoutVoucher voucher) {
    return basketVoucher.add(voucher);
  }

  /**
   * Update a voucher to buy.
   */
  @NonNull
  public CheckoutVoucher updateVoucher(@Nullable CheckoutVoucher reference, @NonNull CheckoutVoucher update) {
    return basketVoucher.update(reference, update);
  }

  public List<Appointment> getOriginalAppts() {
    // Returns the live list; adding to it directly skips recreateCheckoutPrices, so the new
    // appointments get no price entry and are not checked.
    return originalAppts;
  }

  public List<Long> getCheckedApptIds() {
    // Returns the live list that setApptChecked edits; the gatherers read it on every
    // recalculation.
    return checkedApptIds;
  }

  @NonNull public CurrencyUnit getCurrencyUnit() {
    return currencyUnit;
  }

  public long getCustomerId() {
    return customerId;
  }

  public long getVenueId() {
    return venueId;
  }

  @Nullable public Employee getEmployee() {
    return employee;
  }

  @NonNull public TssOperation getOperation() {
    return operation;
  }

  /**
   * Parcel recreation goes through the private constructor, which reads fields in the exact order
   * writeToParcel writes them.
   */
  public static final Creator<CheckoutDraft> CREATOR = new Creator<CheckoutDraft>() {
    @Override
    public CheckoutDraft createFromParcel(Parcel in) {
      return new CheckoutDraft(in);
    }

    @Override
    public CheckoutDraft[] newArray(int size) {
      return new CheckoutDraft[size];
    }
  };

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here must match the read order in the private constructor; appointments
    // themselves are not written, only their checked ids and price entries.
    dest.writeSerializable(currencyUnit);
    dest.writeLong(venueId);
    dest.writeLong(customerId);
    // The employee travels as JSON; Gson writes a null employee as the text null and reads it back
    // as null.
    dest.writeString(Serializers.getGson()
        .toJson(employee));
    dest.writeLongArray(Lists.toLongArray(checkedApptIds));
    dest.writeMap(apptCheckoutPrices);
    dest.writeParcelable(basketProduct, flags);
    dest.writeParcelable(basketVoucher, flags);
    dest.writeParcelable(paymentDraft, flags);
    dest.writeParcelable(operation, flags);
  }

  /**
   * Restores everything except the appointment list, which starts empty, so setCheckoutPrice fails
   * its precondition until setOriginalAppts is called; the restored map entries then keep their
   * prices, since only ids absent from the map are re-priced.
   */
  private CheckoutDraft(Parcel in) {
    currencyUnit = (CurrencyUnit) in.readSerializable();
    checkoutPaymentsGatherer = new CheckoutPaymentsGatherer(currencyUnit);
    checkoutPaymentsCalculator = new CheckoutPaymentsCalculator(currencyUnit, checkoutPaymentsGatherer);
    venueId = in.readLong();
    customerId = in.readLong();
    employee = Serializers.getGson()
        .fromJson(in.readString(), Employee.class);
    originalAppts = new ArrayList<>();
    checkedApptIds = Lists.toLongList(in.createLongArray());
    apptCheckoutPrices = new LinkedHashMap<>();
    // Values are read back with this class's loader, so CheckoutService must be a type the parcel
    // can write and read.
    in.readMap(apptCheckoutPrices, getClass().getClassLoader());
    basketProduct = in.readParcelable(PurchasableItemBasketImpl.class.getClassLoader());
    basketVoucher = in.readParcelable(PurchasableItemBasketImpl.class.getClassLoader());
    paymentDraft = in.readParcelable(PaymentDraft.class.getClassLoader());
    operation = in.readParcelable(TssOperation.class.getClassLoader());

    // Runs one calculation over the restored baskets, payments and entries; the returned output is
    // not kept.
    recalculateAmounts();
  }
}
