/*
 * Describes a group of offers: id, name, treatment type id, service type code and whether the
 * group comes from a chain.
 */
package com.ralmedor.connect.data.storage.entities.response;

public final class OfferGroupResponse {
    private boolean fromChain;
    private Long    id;
    private String  name;
    private Long    treatmentTypeId;
    private String  serviceTypeCode;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getTreatmentTypeId() {
        return treatmentTypeId;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public boolean isFromChain() {
        return fromChain;
    }

    /**
     * Always false; no field backs this value.
     */
    public boolean isMultiSelectable() {
        return false;
    }
}
