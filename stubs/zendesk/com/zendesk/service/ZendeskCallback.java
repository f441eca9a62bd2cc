// Stand-in for the Zendesk SDK's callback (com.zendesk.service.ZendeskCallback): a provider of the
// support stand-in calls exactly one of its methods with the outcome.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
