/*
 * Holds one signed-in user's profile: the constructor takes every field at once and only getters
 * follow, with no setters. The linked employee id may be null inside the object, and getEmployeeId
 * turns that into the NO_LINKED_EMPLOYEE_ID sentinel so callers always get a primitive.
 */
package com.ralmedor.connect.data.storage.entities;

import androidx.annotation.Nullable;

import com.ralmedor.core.util.optional.Optional;

import java.util.ArrayList;
import java.util.List;

public class Account {
    /**
     * Returned by getEmployeeId when no employee is linked, so callers compare against this value
     * instead of checking for null.
     */
    public static final long NO_LINKED_EMPLOYEE_ID = -1;

    private long id;
    private String lastName;
    private String firstName;
    /**
     * Boxed so the constructor can accept null for an account with no linked employee.
     */
    private Long employeeId;
    private Optional<String> employeeName;
    private EmployeeRoleType employeeRoleCode;
    @Nullable
    private ImageMetadata employeeImage;
    private Optional<String> emailAddress;
    /**
     * The constructor replaces this default with the list it is given, so a null argument leaves
     * the field null.
     */
    private List<Permission> permissions = new ArrayList<>();
    private boolean masquerade = false;

    public Account(long id, Long employeeId, Optional<String> emailAddress, Optional<String> employeeName,
                   EmployeeRoleType employeeRoleCode,
                   ImageMetadata employeeImage, boolean masquerade, List<Permission> permissions, String firstName, String lastName) {
        this.id = id;
        this.employeeId = employeeId;
        this.emailAddress = emailAddress;
        this.employeeName = employeeName;
        this.employeeRoleCode = employeeRoleCode;
        this.employeeImage = employeeImage;
        this.masquerade = masquerade;
        this.permissions = permissions;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public Optional<String> getEmailAddress() {
        return emailAddress;
    }

    public long getEmployeeId() {
        return employeeId != null ? employeeId : NO_LINKED_EMPLOYEE_ID;
    }

    @Nullable
    public ImageMetadata getEmployeeImage() {
        return employeeImage;
    }

    public Optional<String> getEmployeeName() {
        return employeeName;
    }

    public EmployeeRoleType getEmployeeRoleCode() {
        return employeeRoleCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public long getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this account.
     */
    public List<Permission> getPermissions() {
        return permissions;
    }

    public boolean isMasquerade() {
        return masquerade;
    }
}
