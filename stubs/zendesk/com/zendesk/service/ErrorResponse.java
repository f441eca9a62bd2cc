// Stand-in for the Zendesk SDK's error (com.zendesk.service.ErrorResponse): why a call failed.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
