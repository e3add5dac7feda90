/*
 * Sign-up request body. Gson writes each field under its @SerializedName key, which here matches
 * the field name, and the Gson built in ApiClient leaves null fields out of the JSON. Lombok's
 * @Data generates getters, setters, equals, hashCode and toString.
 */
package com.norledex.mycash.retrofit.signup.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SignupRequest {
    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("secondName")
    private String secondName;

    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @SerializedName("placeOfBirth")
    private String placeOfBirth;

    @SerializedName("nationality")
    private String nationality;

    @SerializedName("idNumber")
    private String idNumber;

    @SerializedName("expirationDate")
    private String expirationDate;

    @SerializedName("subscriberIdentificationDocFileExtension")
    private String subscriberIdentificationDocFileExtension;

    @SerializedName("subscriberIdentificationDocFile")
    private String subscriberIdentificationDocFile;
}
