/*
 * Mutable holder for one user session: identity, tenant, contact, network and device fields plus
 * rememberMe and guest flags. It is built directly, or through a bit-mask constructor that
 * defaults omitted fields, and it can be wiped in place with clear so every holder of the same
 * instance sees the reset.
 */
package app.membership.service;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionData {

    private String id;

    private String tenant;

    private String email;

    private String networkId;

    private String phoneNumber;

    private String deviceId;

    private Boolean rememberMe;

    private Boolean guest;

    public SessionData(String id, String tenant, String email, String networkId, String phoneNumber, String deviceId, Boolean rememberMe, Boolean guest) {
        this.id = id;
        this.tenant = tenant;
        this.email = email;
        this.networkId = networkId;
        this.phoneNumber = phoneNumber;
        this.deviceId = deviceId;
        this.rememberMe = rememberMe;
        this.guest = guest;
    }

    /**
     * Resets the object in place rather than replacing it, so the string fields become empty,
     * rememberMe becomes true and guest becomes false, and any reference to this instance, such as
     * the shared session cache, now reads the cleared values.
     */
    public final void clear() {
        this.id = "";
        this.tenant = "";
        this.email = "";
        this.networkId = "";
        this.phoneNumber = "";
        this.deviceId = "";
        this.rememberMe = true;
        this.guest = false;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final Boolean isGuest() {
        return this.guest;
    }

    public final String getNetworkId() {
        return this.networkId;
    }

    public final String getTenant() {
        return this.tenant;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final Boolean getRememberMe() {
        return this.rememberMe;
    }

    /**
     * Each set bit of mask overrides one argument in parameter order: 1 id, 2 tenant, 4 email, 8
     * networkId, 16 phoneNumber and 32 deviceId become null, 64 makes rememberMe TRUE and 128
     * makes guest FALSE. For example, mask 240 keeps the first four arguments and defaults the
     * last four.
     */
    public SessionData(String id, String tenant, String email, String networkId, String phoneNumber, String deviceId, Boolean rememberMe, Boolean guest, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id,
                (mask & 2) != 0 ? null : tenant,
                (mask & 4) != 0 ? null : email,
                (mask & 8) != 0 ? null : networkId,
                (mask & 16) != 0 ? null : phoneNumber,
                (mask & 32) != 0 ? null : deviceId,
                (mask & 64) != 0 ? Boolean.TRUE : rememberMe,
                (mask & 128) != 0 ? Boolean.FALSE : guest);
    }

    public final String getEmail() {
        return this.email;
    }
}
