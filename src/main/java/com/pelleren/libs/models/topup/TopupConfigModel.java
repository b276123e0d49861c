package com.pelleren.libs.models.topup;

import java.util.ArrayList;

/**
 * The top-up options of a card.
 */
public class TopupConfigModel {
    private ArrayList<Topupconfig> topupconfig;

    public ArrayList<Topupconfig> getTopupconfig() {
        return topupconfig;
    }

    /**
     * One top-up option: id ("cash", "scc", ...), its label and icon name.
     */
    public static class Topupconfig {
        private String id;
        private String label;
        private String icon;

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getIcon() {
            return icon;
        }
    }
}
