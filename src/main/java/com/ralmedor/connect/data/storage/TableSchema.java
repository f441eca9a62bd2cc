/*
 * Holds the DDL for the local schema, one statement per member, which ConnectDbHelper.createTables
 * runs in declaration order. Every CREATE uses IF NOT EXISTS, so rerunning the list adds missing
 * tables but leaves existing ones and their columns unchanged. Foreign keys tie offer to
 * offer_group, sku to offer, price to appointment, and both appointment tables to customer, and
 * they act only when enforcement is on. allTables repeats the members as an explicit array.
 */
package com.ralmedor.connect.data.storage;

public enum TableSchema
{
    /**
     * One row per venue and date: a second row for the same pair violates the primary key.
     */
    TABLE_OPENING_TIME( "CREATE TABLE IF NOT EXISTS opening_time (ot_venue_id     INTEGER  NOT NULL,ot_date         NUMERIC  NOT NULL,ot_opening_time CHAR(16),ot_closing_time CHAR(16),ot_type         CHAR(16) NOT NULL,PRIMARY KEY ( ot_venue_id, ot_date ));" ),

    /**
     * Reuses the ot_ column prefix of opening_time, but the key is employee and date, without the
     * venue.
     */
    TABLE_EMPLOYEE_WORKING_HOURS( "CREATE TABLE IF NOT EXISTS employee_working_hours (ot_venue_id     INTEGER  NOT NULL,ot_employee_id  INTEGER  NOT NULL,ot_date         NUMERIC  NOT NULL,ot_opening_time CHAR(16),ot_closing_time CHAR(16),ot_type         CHAR(16) NOT NULL,PRIMARY KEY ( ot_employee_id, ot_date ));" ),

    TABLE_CALENDAR_METADATA( "CREATE TABLE IF NOT EXISTS calendar_metadata (meta_venue_id     INTEGER NOT NULL,meta_date         NUMERIC NOT NULL,meta_last_updated_date NUMERIC,PRIMARY KEY ( meta_venue_id, meta_date ));" ),

    /**
     * cst_id is an INTEGER PRIMARY KEY, so it aliases the rowid. The flag columns default to 1 for
     * active and to 0 for walk-in, mass emails and prepayment.
     */
    TABLE_CUSTOMER( "CREATE TABLE IF NOT EXISTS customer (cst_id         INTEGER  NOT NULL PRIMARY KEY,cst_venue_id   INTEGER  NOT NULL,cst_name       CHAR(128),cst_email      CHAR(128),cst_phone      CHAR(32),cst_birth_date NUMERIC,cst_gender     CHAR(16),cst_locale     CHAR(16),cst_notes      TEXT,cst_is_active  INTEGER  NOT NULL DEFAULT 1,cst_is_walk_in INTEGER  NOT NULL DEFAULT 0,cst_send_mass_emails INTEGER  NOT NULL DEFAULT 0,cst_prepayment_required INTEGER DEFAULT 0);" ),

    /**
     * _id is an autoincrementing surrogate key, while emp_id is a separate UNIQUE id, so two rows
     * with the same emp_id conflict even across venues.
     */
    TABLE_EMPLOYEE( "CREATE TABLE IF NOT EXISTS employee (_id                              INTEGER  NOT NULL PRIMARY KEY AUTOINCREMENT,emp_id          INTEGER  NOT NULL UNIQUE,emp_venue_id    INTEGER  NOT NULL,emp_category_id INTEGER  NOT NULL,emp_image_id    INTEGER  DEFAULT -1,emp_name        CHAR(100),emp_job_title   TEXT,emp_notes       TEXT,emp_permissions TEXT,emp_bookable    INTEGER  DEFAULT 1,emp_supplier_bound INTEGER  DEFAULT 1,emp_can_login   INTEGER  DEFAULT 1,emp_offers      CHAR(512));" ),

    /**
     * Keyed by group id and venue, so the same group id can appear once per venue.
     */
    TABLE_OFFER_GROUP( "CREATE TABLE IF NOT EXISTS offer_group (ofr_grp_id       INTEGER  NOT NULL,ofr_grp_position INTEGER  NOT NULL,ofr_grp_venue_id INTEGER  NOT NULL,ofr_grp_name     CHAR(256), PRIMARY KEY ( ofr_grp_id, ofr_grp_venue_id ));" ),

    /**
     * Deleting an offer_group row cascades here, and each deleted offer cascades again to its sku
     * rows, so removing group 3 of venue 7 removes its offers and their skus.
     */
    TABLE_OFFER( "CREATE TABLE IF NOT EXISTS offer (ofr_id                  INTEGER  NOT NULL,ofr_venue_id            INTEGER  NOT NULL,ofr_group_id            INTEGER  NOT NULL,ofr_name                CHAR(256),ofr_cleanup_duration    INTEGER,ofr_processing_duration INTEGER,ofr_is_multi_selectable INTEGER,ofr_is_package_offer    INTEGER,ofr_color               CHAR(9),ofr_is_visible          INTEGER,ofr_menu_item_type      CHAR(1) NOT NULL, PRIMARY KEY ( ofr_id, ofr_venue_id ), FOREIGN KEY ( ofr_group_id, ofr_venue_id ) REFERENCES offer_group( ofr_grp_id, ofr_grp_venue_id ) ON DELETE CASCADE);" ),

    /**
     * sku_employee_category_id defaults to -1, and sku_ids holds the id list as text; SQLite does
     * not enforce the CHAR lengths.
     */
    TABLE_SKU( "CREATE TABLE IF NOT EXISTS sku (sku_id             INTEGER  NOT NULL,sku_offer_id       INTEGER  NOT NULL,sku_venue_id       INTEGER  NOT NULL,sku_employee_category_id INTEGER DEFAULT -1,sku_name           CHAR(128),sku_duration       INTEGER,sku_finishing_time INTEGER,sku_is_package_sku INTEGER  DEFAULT 0,sku_is_visible     INTEGER,sku_ids        CHAR(512), PRIMARY KEY ( sku_id, sku_venue_id ), FOREIGN KEY ( sku_offer_id, sku_venue_id ) REFERENCES offer( ofr_id, ofr_venue_id ) ON DELETE CASCADE);" ),

    /**
     * The key is the category id alone, so the same id cannot repeat for another venue.
     */
    TABLE_EMPLOYEE_CATEGORY( "CREATE TABLE IF NOT EXISTS employee_category (employee_category_id             INTEGER  NOT NULL,employee_category_name           CHAR(128),employee_category_venue_id       INTEGER  NOT NULL, PRIMARY KEY ( employee_category_id ));" ),

    /**
     * blk_id is text, and the key pairs it with blk_date, so one block id can hold one row per
     * date.
     */
    TABLE_BLOCK( "CREATE TABLE IF NOT EXISTS block (blk_id                   CHAR(64) NOT NULL,blk_venue_id             INTEGER  NOT NULL,blk_date                 NUMERIC  NOT NULL,blk_start_date           NUMERIC  NOT NULL,blk_end_date             NUMERIC  NOT NULL,blk_period_start_date    NUMERIC  NOT NULL,blk_period_end_date      NUMERIC,blk_name                 CHAR(256),blk_employee_id          INTEGER,blk_type                 CHAR(16),blk_recurrence_type      CHAR(16),blk_recurrence_weekdays  CHAR(256),PRIMARY KEY ( blk_id, blk_date ));" ),

    /**
     * Deleting a customer keeps these rows and sets da_customer_id to NULL.
     */
    TABLE_DATED_APPOINTMENT( "CREATE TABLE IF NOT EXISTS dated_appointment (da_id               INTEGER  NOT NULL PRIMARY KEY,da_venue_id         INTEGER  NOT NULL,da_start_date       NUMERIC  NOT NULL,da_end_date         NUMERIC  NOT NULL,da_name             CHAR(128),da_status           CHAR(16) NOT NULL,da_payment_type     CHAR(16) NOT NULL,da_customer_id      INTEGER,da_created_at_date  NUMERIC  NOT NULL,da_number_of_nights INTEGER  NOT NULL,da_room_type_name   CHAR(128),da_guest_names      CHAR(512),da_order_reference  CHAR(128),FOREIGN KEY ( da_customer_id ) REFERENCES customer( cst_id ) ON DELETE SET NULL);" ),

    /**
     * The two self-references clear a child's multi-service or package link when the parent
     * appointment is deleted or its id changes, instead of deleting the child. The customer link
     * is likewise set to NULL.
     */
    TABLE_APPOINTMENT( "CREATE TABLE IF NOT EXISTS appointment (appt_id                    INTEGER   NOT NULL PRIMARY KEY,appt_venue_id              INTEGER   NOT NULL,appt_order_id              INTEGER,appt_start_date            NUMERIC   NOT NULL,appt_end_date              NUMERIC   NOT NULL,appt_no_show_time_limit    NUMERIC,appt_name                  CHAR(128),appt_consumer_name         CHAR(128),appt_consumer_first_name   CHAR(128),appt_recipient_name        CHAR(128),appt_recipient_first_name  CHAR(128),appt_status                CHAR(16)  NOT NULL,appt_cancellation_end_date NUMERIC,appt_notes                 CHAR(512) NOT NULL DEFAULT '',appt_walkin_notes         CHAR(512) NOT NULL DEFAULT '',appt_payment_type          CHAR(16)  NOT NULL,appt_cleanup_duration      INTEGER,appt_processing_duration   INTEGER,appt_finishing_duration   INTEGER,appt_customer_id           INTEGER,appt_employee_id           INTEGER,appt_employee_selected     INTEGER DEFAULT 0,appt_offer_id              INTEGER,appt_sku_ids               CHAR(512),appt_booking_actor         CHAR(16) NOT NULL,appt_created_at       NUMERIC NOT NULL,appt_created_by            CHAR(128),appt_order_reference       CHAR(128),appt_checkout_id           INTEGER,appt_multi_service_appt_id INTEGER,appt_package_appt_id       INTEGER,appt_is_multi_service      INTEGER NOT NULL DEFAULT 0,appt_is_package            INTEGER NOT NULL DEFAULT 0,appt_first_time_customer   INTEGER NOT NULL,appt_zenrito_fee         REAL NOT NULL DEFAULT 0,appt_pay_at_venue          INTEGER NOT NULL,appt_payment_protected     INTEGER NOT NULL,appt_has_evoucher          INTEGER NOT NULL,appt_recurrence_prods_id   INTEGER,appt_channel_code          CHAR(128),FOREIGN KEY ( appt_customer_id )           REFERENCES customer ( cst_id )    ON DELETE SET NULL,FOREIGN KEY ( appt_multi_service_appt_id ) REFERENCES appointment ( appt_id ) ON UPDATE SET NULL ON DELETE SET NULL,FOREIGN KEY ( appt_package_appt_id )       REFERENCES appointment ( appt_id ) ON UPDATE SET NULL ON DELETE SET NULL);" ),

    /**
     * Keyed by appointment id, so each appointment has at most one price. Deleting an appointment
     * deletes its price, and changing appt_id carries the new id here.
     */
    TABLE_PRICE( "CREATE TABLE IF NOT EXISTS price (prc_appointment_id    INTEGER NOT NULL PRIMARY KEY,prc_amount            REAL    NOT NULL,prc_checkout_amount   REAL,prc_additional_amount REAL,prc_currency_code     CHAR(8) NOT NULL,prc_discount_type     CHAR(16),prc_discount_amount   REAL,FOREIGN KEY ( prc_appointment_id ) REFERENCES appointment( appt_id ) ON DELETE CASCADE ON UPDATE CASCADE);" ),

    /**
     * product_last_used defaults to 0 and product_price is required, which shapes what
     * ProductValues can read back.
     */
    TABLE_PRODUCT( "CREATE TABLE IF NOT EXISTS product (product_id            INTEGER  NOT NULL PRIMARY KEY,product_venue_id      INTEGER  NOT NULL,product_price         REAL     NOT NULL,product_name          CHAR(128),product_currency_code CHAR(3),product_inventory_availability INTEGER,product_last_used     INTEGER  NOT NULL DEFAULT 0,product_vat_category CHAR(512),product_tax_rate REAL);" ),

    /**
     * Keyed by its own id column; emp_img_id is not unique, so an image id may have several rows.
     */
    TABLE_EMPLOYEE_IMAGE( "CREATE TABLE IF NOT EXISTS employee_image (id            INTEGER  NOT NULL PRIMARY KEY,emp_img_id  INTEGER  NOT NULL,emp_img_venue_id      INTEGER  NOT NULL,emp_img_dimension     CHAR(10) NOT NULL,emp_img_uri           CHAR(512));" ),

    /**
     * A DROP rather than a CREATE: running the list removes the rescheduling_data table after all
     * others are created.
     */
    DROP_TABLE_RESCHEDULING_DATA( "DROP TABLE IF EXISTS rescheduling_data;" );

    public final String sql;


    TableSchema( String sql )
    {
        this.sql = sql;
    }


    /**
     * Builds a new array on each call, so callers may change it. A member added to the enum shows
     * up in values() but not here unless it is also listed.
     */
    public static TableSchema[] allTables()
    {
        return new TableSchema[]
               {
                       TABLE_OPENING_TIME,
                       TABLE_EMPLOYEE_WORKING_HOURS,
                       TABLE_CALENDAR_METADATA,
                       TABLE_CUSTOMER,
                       TABLE_EMPLOYEE,
                       TABLE_OFFER_GROUP,
                       TABLE_OFFER,
                       TABLE_SKU,
                       TABLE_EMPLOYEE_CATEGORY,
                       TABLE_BLOCK,
                       TABLE_DATED_APPOINTMENT,
                       TABLE_APPOINTMENT,
                       TABLE_PRICE,
                       TABLE_PRODUCT,
                       TABLE_EMPLOYEE_IMAGE,
                       DROP_TABLE_RESCHEDULING_DATA
               };
    }
}
