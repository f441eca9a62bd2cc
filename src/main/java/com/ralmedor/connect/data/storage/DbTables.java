/*
 * Names every SQLite table and column the storage layer uses, as string constants grouped by table
 * in nested classes. The values builders use the column constants as ContentValues keys.
 * EmployeeCategoryValues looks cursor columns up by them. DbTableRemover drops each TABLE. Most
 * tables give their columns a distinct short prefix, and changing a value renames the column in
 * SQL, so statements built from these constants and data already stored must agree.
 */
package com.ralmedor.connect.data.storage;

import androidx.annotation.VisibleForTesting;

/**
 * Holds only constants, and each nested class pairs one TABLE name with the column names of that
 * table.
 */
@VisibleForTesting
public final class DbTables {

    /**
     * Columns of the appointment table, all prefixed appt_. TABLE sits among the columns and is
     * the only constant here without that prefix.
     */
    public static final class Appointment {

        public static final String ID = "appt_id";
        public static final String NAME = "appt_name";
        public static final String START_DATE = "appt_start_date";
        public static final String END_DATE = "appt_end_date";
        public static final String CHECKOUT_ID = "appt_checkout_id";
        public static final String STATUS = "appt_status";
        public static final String VENUE_ID = "appt_venue_id";
        public static final String CUSTOMER_ID = "appt_customer_id";
        public static final String SKU_IDS = "appt_sku_ids";
        public static final String OFFER_ID = "appt_offer_id";
        public static final String RECURRENCE_PROPS_ID = "appt_recurrence_prods_id";
        public static final String EMPLOYEE_ID = "appt_employee_id";
        public static final String EMPLOYEE_SELECTED = "appt_employee_selected";
        public static final String IS_PACKAGE = "appt_is_package";
        public static final String NOTES = "appt_notes";
        public static final String ORDER_ID = "appt_order_id";
        public static final String ORDER_REFERENCE = "appt_order_reference";
        public static final String CANCELLATION_END_DATE = "appt_cancellation_end_date";
        public static final String PAYMENT_PROTECTED = "appt_payment_protected";
        public static final String TABLE = "appointment";
        public static final String CONSUMER_NAME = "appt_consumer_name";
        public static final String PAYMENT_TYPE = "appt_payment_type";
        public static final String IS_MULTI_SERVICE = "appt_is_multi_service";
        public static final String MULTI_SERVICE_APPT_ID = "appt_multi_service_appt_id";
        public static final String PAY_AT_VENUE = "appt_pay_at_venue";
        public static final String CREATED_AT_DATE = "appt_created_at";
        public static final String PACKAGE_APPT_ID = "appt_package_appt_id";
        public static final String BOOKING_ACTOR = "appt_booking_actor";
        public static final String RECIPIENT_NAME = "appt_recipient_name";
        public static final String CONSUMER_FIRST_NAME = "appt_consumer_first_name";
        public static final String RECIPIENT_FIRST_NAME = "appt_recipient_first_name";
        public static final String FIRST_TIME_CUSTOMER = "appt_first_time_customer";
        public static final String WALK_IN_NOTES = "appt_walkin_notes";
        public static final String CLEANUP_DURATION = "appt_cleanup_duration";
        public static final String CHANNEL_CODE = "appt_channel_code";
        public static final String FINISHING_DURATION = "appt_finishing_duration";
        public static final String PROCESSING_DURATION = "appt_processing_duration";
        public static final String ZENRITO_FEE = "appt_zenrito_fee";
        public static final String HAS_EVOUCHER = "appt_has_evoucher";
        public static final String CREATED_BY = "appt_created_by";
        public static final String NO_SHOW_TIME_LIMIT = "appt_no_show_time_limit";
    }

    /**
     * Columns of calendar_metadata, prefixed meta_. Unlike most tables here, it lists no ID
     * column, only DATE, VENUE_ID and LAST_UPDATED.
     */
    public static final class CalendarMetadata {

        public static final String DATE = "meta_date";
        public static final String VENUE_ID = "meta_venue_id";
        public static final String LAST_UPDATED = "meta_last_updated_date";
        public static final String TABLE = "calendar_metadata";
    }

    /**
     * Columns of the customer table, prefixed cst_. IS_SEND_MASS_EMAILS and IS_PREPAYMENT_REQUIRED
     * drop the is_ from their stored names, so go by the value, not the constant name.
     */
    public static final class Customer {

        public static final String ID = "cst_id";
        public static final String NAME = "cst_name";
        public static final String PHONE = "cst_phone";
        public static final String EMAIL = "cst_email";
        public static final String VENUE_ID = "cst_venue_id";
        public static final String IS_WALK_IN = "cst_is_walk_in";
        public static final String IS_ACTIVE = "cst_is_active";
        public static final String TABLE = "customer";
        public static final String IS_SEND_MASS_EMAILS = "cst_send_mass_emails";
        public static final String LOCALE = "cst_locale";
        public static final String NOTES = "cst_notes";
        public static final String BIRTH_DATE = "cst_birth_date";
        public static final String GENDER = "cst_gender";
        public static final String IS_PREPAYMENT_REQUIRED = "cst_prepayment_required";
    }

    /**
     * Has the same ot_ column names as OpeningTime, plus EMPLOYEE_ID. Because the names clash, a
     * query joining the two tables has to qualify each column with its table.
     */
    public static final class EmployeeWorkingHours {

        public static final String VENUE_ID = "ot_venue_id";
        public static final String EMPLOYEE_ID = "ot_employee_id";
        public static final String TYPE = "ot_type";
        public static final String DATE = "ot_date";
        public static final String OPENING_TIME = "ot_opening_time";
        public static final String CLOSING_TIME = "ot_closing_time";
        public static final String TABLE = "employee_working_hours";
    }

    /**
     * Has the same per-venue ot_ columns as EmployeeWorkingHours, without EMPLOYEE_ID, in the
     * separate opening_time table. Renaming a column in one class does not rename it in the other.
     */
    public static final class OpeningTime {

        public static final String VENUE_ID = "ot_venue_id";
        public static final String TYPE = "ot_type";
        public static final String DATE = "ot_date";
        public static final String OPENING_TIME = "ot_opening_time";
        public static final String CLOSING_TIME = "ot_closing_time";
        public static final String TABLE = "opening_time";
    }

    /**
     * Columns of the price table, prefixed prc_. It lists no ID of its own and carries
     * APPOINTMENT_ID as an ordinary column.
     */
    public static final class Price {

        public static final String APPOINTMENT_ID = "prc_appointment_id";
        public static final String AMOUNT = "prc_amount";
        public static final String ADDITIONAL_AMOUNT = "prc_additional_amount";
        public static final String DISCOUNT_AMOUNT = "prc_discount_amount";
        public static final String DISCOUNT_TYPE = "prc_discount_type";
        public static final String CHECKOUT_AMOUNT = "prc_checkout_amount";
        public static final String CURRENCY_CODE = "prc_currency_code";
        public static final String TABLE = "price";
    }

    /**
     * Columns of the product table, prefixed product_. INVENTORY is stored under the longer name
     * product_inventory_availability.
     */
    public static final class Product {

        public static final String ID = "product_id";
        public static final String NAME = "product_name";
        public static final String PRICE = "product_price";
        public static final String INVENTORY = "product_inventory_availability";
        public static final String LAST_USED = "product_last_used";
        public static final String VENUE_ID = "product_venue_id";
        public static final String CURRENCY_CODE = "product_currency_code";
        public static final String VAT_CATEGORY = "product_vat_category";
        public static final String TAX_RATE = "product_tax_rate";
        public static final String TABLE = "product";
    }

    /**
     * Columns of the block table, prefixed blk_. START_DATE and END_DATE, PERIOD_START_DATE and
     * PERIOD_END_DATE, and DATE are all separate columns.
     */
    public static final class Block {

        public static final String ID = "blk_id";
        public static final String TYPE = "blk_type";
        public static final String NAME = "blk_name";
        public static final String START_DATE = "blk_start_date";
        public static final String END_DATE = "blk_end_date";
        public static final String VENUE_ID = "blk_venue_id";
        public static final String EMPLOYEE_ID = "blk_employee_id";
        public static final String RECURRENCE_TYPE = "blk_recurrence_type";
        public static final String RECURRENCE_WEEKDAYS = "blk_recurrence_weekdays";
        public static final String PERIOD_START_DATE = "blk_period_start_date";
        public static final String PERIOD_END_DATE = "blk_period_end_date";
        public static final String DATE = "blk_date";
        public static final String TABLE = "block";
    }

    /**
     * Columns of offer_group, prefixed ofr_grp_. That prefix also starts with the ofr_ used by
     * Offer, so a search for ofr_ names matches both tables.
     */
    public static final class OfferGroup {

        public static final String ID = "ofr_grp_id";
        public static final String NAME = "ofr_grp_name";
        public static final String VENUE_ID = "ofr_grp_venue_id";
        public static final String POSITION = "ofr_grp_position";
        public static final String TABLE = "offer_group";
    }

    /**
     * Columns of the offer table, prefixed ofr_. GROUP_ID is ofr_group_id, a different string from
     * OfferGroup.ID, ofr_grp_id, so a join between them must name both columns.
     */
    public static final class Offer {

        public static final String ID = "ofr_id";
        public static final String NAME = "ofr_name";
        public static final String VENUE_ID = "ofr_venue_id";
        public static final String GROUP_ID = "ofr_group_id";
        public static final String COLOR = "ofr_color";
        public static final String IS_VISIBLE = "ofr_is_visible";
        public static final String IS_PACKAGE_OFFER = "ofr_is_package_offer";
        public static final String MENU_ITEM_TYPE = "ofr_menu_item_type";
        public static final String IS_MULTI_SELECTABLE = "ofr_is_multi_selectable";
        public static final String TABLE = "offer";
        public static final String PROCESSING_DURATION = "ofr_processing_duration";
        public static final String CLEANUP_DURATION = "ofr_cleanup_duration";
    }

    /**
     * Columns of the sku table, prefixed sku_. SKU_IDS is sku_ids, one letter away from the ID
     * column sku_id.
     */
    public static final class Sku {

        public static final String ID = "sku_id";
        public static final String NAME = "sku_name";
        public static final String VENUE_ID = "sku_venue_id";
        public static final String OFFER_ID = "sku_offer_id";
        public static final String EMPLOYEE_CATEGORY_ID = "sku_employee_category_id";
        public static final String DURATION = "sku_duration";
        public static final String FINISHING_TIME = "sku_finishing_time";
        public static final String SKU_IDS = "sku_ids";
        public static final String IS_PACKAGE_SKU = "sku_is_package_sku";
        public static final String IS_VISIBLE = "sku_is_visible";
        public static final String TABLE = "sku";
    }

    /**
     * Columns of the employee table, prefixed emp_. IMAGE_ID is stored as emp_image_id, which is
     * not the same string as EmployeeImage.EMP_IMAGE_ID, emp_img_id.
     */
    public static final class Employee {

        public static final String ID = "emp_id";
        public static final String IMAGE_ID = "emp_image_id";
        public static final String VENUE_ID = "emp_venue_id";
        public static final String CATEGORY_ID = "emp_category_id";
        public static final String NAME = "emp_name";
        public static final String JOB_TITLE = "emp_job_title";
        public static final String OFFERS = "emp_offers";
        public static final String NOTES = "emp_notes";
        public static final String PERMISSIONS = "emp_permissions";
        public static final String SUPPLIER_BOUND = "emp_supplier_bound";
        public static final String TABLE = "employee";
        public static final String BOOKABLE = "emp_bookable";
        public static final String CAN_LOGIN = "emp_can_login";
    }

    /**
     * Columns use the full employee_category_ prefix. EmployeeCategoryValues reads these three
     * names and EmployeeCategoryValuesBuilder writes them.
     */
    public static final class EmployeeCategory {

        public static final String ID = "employee_category_id";
        public static final String NAME = "employee_category_name";
        public static final String VENUE_ID = "employee_category_venue_id";
        public static final String TABLE = "employee_category";
    }

    /**
     * Columns of employee_image use the emp_img_ prefix, except ID, which is the bare name id.
     * EMP_IMAGE_ID is a separate column from ID. EmployeeImageValues also spells these names out
     * as literals.
     */
    public static final class EmployeeImage {

        public static final String ID = "id";
        public static final String EMP_IMAGE_ID = "emp_img_id";
        public static final String VENUE_ID = "emp_img_venue_id";
        public static final String DIMENSION = "emp_img_dimension";
        public static final String URI = "emp_img_uri";
        public static final String TABLE = "employee_image";
    }

    /**
     * Marked deprecated and lists only its table name. DbTableRemover still uses this TABLE to
     * drop rescheduling_data, so removing the class breaks that call.
     */
    @Deprecated
    public static final class ReschedulingData {

        public static final String TABLE = "rescheduling_data";
    }

    /**
     * Columns of dated_appointment, prefixed da_. DatedApptValuesBuilder writes the three dates
     * here as epoch millis and PAYMENT_TYPE and STATUS as enum text.
     */
    public static final class DatedAppt {

        public static final String ID = "da_id";
        public static final String NAME = "da_name";
        public static final String VENUE_ID = "da_venue_id";
        public static final String CUSTOMER_ID = "da_customer_id";
        public static final String STATUS = "da_status";
        public static final String START_DATE = "da_start_date";
        public static final String END_DATE = "da_end_date";
        public static final String CREATED_AT_DATE = "da_created_at_date";
        public static final String NUMBER_OF_NIGHTS = "da_number_of_nights";
        public static final String ROOM_TYPE_NAME = "da_room_type_name";
        public static final String GUEST_NAMES = "da_guest_names";
        public static final String ORDER_REFERENCE = "da_order_reference";
        public static final String TABLE = "dated_appointment";
        public static final String PAYMENT_TYPE = "da_payment_type";
    }
}
