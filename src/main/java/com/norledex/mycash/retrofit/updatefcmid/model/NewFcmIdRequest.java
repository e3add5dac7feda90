/*
 * Request body for the token update, made through the Lombok builder.
 */
package com.norledex.mycash.retrofit.updatefcmid.model;

import lombok.Builder;

@Builder
public class NewFcmIdRequest {
    private Integer userId;
    @Builder.Default private final String userType = "SUBSCRIBER";
    @Builder.Default private final String deviceType = "ANDROID";
    private String deviceId;
    private String notificationToken;
}
