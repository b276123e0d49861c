package com.pelleren.libs.models.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelleren.libs.models.action.BuzzeBeesPointModel;
import java.io.File;
import java.util.ArrayList;

/**
 * One message of a review, reply or request-help thread. A message the user just posted is
 * shown at once as a stand-in (realData false, with the local image file) until the server's
 * copy arrives.
 */
public class ReviewModel {
    private String rowKey;
    private String buzzKey;
    private String userId;
    private String name;
    private String message;
    private String imageUrl;
    private String sticker;
    private Long createdTime;
    private int commentCount;
    private int likes;
    private boolean header;
    private boolean isNew;
    private boolean realData = true;
    /**
     * Whether this user liked the message; set on the device when the like button is tapped.
     */
    private boolean liked;
    private BuzzeBeesPointModel buzzebees;
    /**
     * The local image of a message not yet sent; never part of the JSON.
     */
    private transient File file;

    public String getRowKey() {
        return rowKey;
    }

    public String getBuzzKey() {
        return buzzKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSticker() {
        return sticker;
    }

    public void setSticker(String sticker) {
        this.sticker = sticker;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isRealData() {
        return realData;
    }

    public void setRealData(boolean realData) {
        this.realData = realData;
    }

    public BuzzeBeesPointModel getBuzzebees() {
        return buzzebees;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public static ReviewModel parseItem(String json) {
        return new Gson().fromJson(json, ReviewModel.class);
    }

    public static ArrayList<ReviewModel> parseItems(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<ReviewModel>>() {
        }.getType());
    }
}
