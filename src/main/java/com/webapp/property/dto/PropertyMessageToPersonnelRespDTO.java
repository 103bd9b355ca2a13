/*
 * Response row describing one recipient of a batch notification: its own id, the owning message
 * id, the personnel id, phone, name and role type. All six fields are plain mutable values with
 * getters and setters and no validation. equals, hashCode and toString each cover every field. The
 * fields carry no ApiModelProperty annotations, so only the class-level model name is declared for
 * the API docs.
 */
package com.webapp.property.dto;

import io.swagger.annotations.ApiModel;

@ApiModel("返回参数-批量通知接收人")
public class PropertyMessageToPersonnelRespDTO {

    /**
     * Every field uses a boxed or reference type, so any of them can be null and every getter may
     * return null.
     */
    private Long id;

    private Long propertyMessageId;

    private Long personnelId;

    private String phone;

    private String personnelName;

    private String roleType;

    public Long getId() {
        return this.id;
    }

    public Long getPropertyMessageId() {
        return this.propertyMessageId;
    }

    public Long getPersonnelId() {
        return this.personnelId;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPersonnelName() {
        return this.personnelName;
    }

    public String getRoleType() {
        return this.roleType;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setPropertyMessageId(final Long propertyMessageId) {
        this.propertyMessageId = propertyMessageId;
    }

    public void setPersonnelId(final Long personnelId) {
        this.personnelId = personnelId;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setPersonnelName(final String personnelName) {
        this.personnelName = personnelName;
    }

    public void setRoleType(final String roleType) {
        this.roleType = roleType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PropertyMessageToPersonnelRespDTO)) return false;
        final PropertyMessageToPersonnelRespDTO other = (PropertyMessageToPersonnelRespDTO) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass overrides
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Because id takes part, two rows for the same person under different ids compare unequal.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$propertyMessageId = this.getPropertyMessageId();
        final Object other$propertyMessageId = other.getPropertyMessageId();
        if (this$propertyMessageId == null ? other$propertyMessageId != null : !this$propertyMessageId.equals(other$propertyMessageId)) return false;
        final Object this$personnelId = this.getPersonnelId();
        final Object other$personnelId = other.getPersonnelId();
        if (this$personnelId == null ? other$personnelId != null : !this$personnelId.equals(other$personnelId)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$personnelName = this.getPersonnelName();
        final Object other$personnelName = other.getPersonnelName();
        if (this$personnelName == null ? other$personnelName != null : !this$personnelName.equals(other$personnelName)) return false;
        final Object this$roleType = this.getRoleType();
        final Object other$roleType = other.getRoleType();
        // Role types are compared as exact strings, so any difference in case or spacing makes the
        // rows unequal.
        if (this$roleType == null ? other$roleType != null : !this$roleType.equals(other$roleType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PropertyMessageToPersonnelRespDTO;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, and a null field contributes 43. Example: with id 1
        // and all else null, the hash starts at 1 * 59 + 1 = 60, then becomes 60 * 59 + 43 = 3583
        // for the null message id, and so on.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $propertyMessageId = this.getPropertyMessageId();
        result = result * PRIME + ($propertyMessageId == null ? 43 : $propertyMessageId.hashCode());
        final Object $personnelId = this.getPersonnelId();
        result = result * PRIME + ($personnelId == null ? 43 : $personnelId.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $personnelName = this.getPersonnelName();
        result = result * PRIME + ($personnelName == null ? 43 : $personnelName.hashCode());
        final Object $roleType = this.getRoleType();
        result = result * PRIME + ($roleType == null ? 43 : $roleType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, phone and name included, and shows a null field as the text null.
        return "PropertyMessageToPersonnelRespDTO(id=" + this.getId() + ", propertyMessageId=" + this.getPropertyMessageId() + ", personnelId=" + this.getPersonnelId() + ", phone=" + this.getPhone() + ", personnelName=" + this.getPersonnelName() + ", roleType=" + this.getRoleType() + ")";
    }
}
