package com.pelleren.libs.listener;

/**
 * What a chat post goes to: a campaign review, a reply to a review or a request-help message.
 */
public enum ChatPostType {
    NONE, Campaign, Reply, RequestHelp
}
