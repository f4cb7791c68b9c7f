/*
 * Account-creation request body that Gson serializes using the JSON keys given by SerializedName.
 * It holds three nullable strings. equals and hashCode compare all three fields, so two requests
 * with the same values are equal.
 */
package account.create.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountRequestData {
    /**
     * The JSON key comes from the annotation, so renaming a Java field leaves the wire format
     * unchanged.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("password")
    private String password;

    public CreateAccountRequestData() {
        // Mask 7 is binary 111, which sets all three bits, so every field ends up null.
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public CreateAccountRequestData(String email, String firstName, String password) {
        this.email = email;
        this.firstName = firstName;
        this.password = password;
    }

    // Each set bit in mask replaces the matching argument with null.
    public CreateAccountRequestData(String email, String firstName, String password, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) nulls firstName and password but keeps email, and
        // mask 0 keeps all three arguments.
        this((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : firstName, (mask & 4) != 0 ? null : password);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. A null or an object of another type is not equal,
        // and otherwise the fields are compared with null-safe equality.
        if (this != obj) {
            if (obj instanceof CreateAccountRequestData) {
                CreateAccountRequestData createAccountRequestData = (CreateAccountRequestData) obj;
                if (Intrinsics.areEqual(this.email, createAccountRequestData.email) && Intrinsics.areEqual(this.firstName, createAccountRequestData.firstName) && Intrinsics.areEqual(this.password, createAccountRequestData.password)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String email = this.email;
        // Computes ((h(email) * 31) + h(firstName)) * 31 + h(password), with a null field counting
        // as 0, so an all-null request hashes to 0. Overflow simply wraps around as int
        // arithmetic.
        int passwordHash = 0;
        int emailHash = (email != null ? email.hashCode() : 0) * 31;
        String firstName = this.firstName;
        int combinedHash = (emailHash + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String password = this.password;
        if (password != null) {
            passwordHash = password.hashCode();
        }
        return combinedHash + passwordHash;
    }

    @Override
    public String toString() {
        return "CreateAccountRequestData(email=" + this.email + ", firstName=" + this.firstName + ", password=" + this.password + ")";
    }
}
