package com.pelleren.libs.models.card;

/**
 * The member-card dashboard entry for one member type: the campaign to show for an active and
 * an inactive card.
 */
public class ItemCardCustom {
    private String id;
    private String type;
    private String active;
    private String inactive;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getActive() {
        return active;
    }

    public String getInactive() {
        return inactive;
    }
}
