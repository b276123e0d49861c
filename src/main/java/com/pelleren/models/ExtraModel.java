/*
 * Groups the optional extra sections attached to an item: an ad block, a survey, media, an action
 * and one boolean flag. Each section is a static nested bean with plain getters and setters.
 * ExtraModel only holds references to these beans, so any section that was never set reads back as
 * null. Several lists are typed List<?>, so callers must cast their elements; MediaBean.videos is
 * the one list with a concrete element type, VideosBean. TagBean repeats most of the tag fields of
 * ExtraCampaignListModel but stores the flags as booleans.
 */
package com.pelleren.models;

import java.util.List;

public class ExtraModel {
    /**
     * No default instance is created, so this stays null until setAd is called; the same holds for
     * survey, media and action.
     */
    private AdBean ad;
    private SurveyBean survey;
    private MediaBean media;
    private ActionBean action;
    /**
     * A primitive, so it reads false when never set, unlike the bean references, which read null.
     */
    private boolean samsung_pay;

    public AdBean getAd() {
        return ad;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    public SurveyBean getSurvey() {
        return survey;
    }

    public void setSurvey(SurveyBean survey) {
        this.survey = survey;
    }

    public MediaBean getMedia() {
        return media;
    }

    public void setMedia(MediaBean media) {
        this.media = media;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    public boolean isSamsung_pay() {
        return samsung_pay;
    }

    public void setSamsung_pay(boolean samsung_pay) {
        this.samsung_pay = samsung_pay;
    }

    /**
     * Ad section with free-form type and orientation strings and an untyped item list.
     */
    public static class AdBean {
        private String type;
        private String orientation;
        /**
         * The wildcard type means elements can only be read as Object, so callers cast each one;
         * setItems accepts a list of any element type.
         */
        private List<?> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public List<?> getItems() {
            return items;
        }

        public void setItems(List<?> items) {
            this.items = items;
        }
    }

    /**
     * Survey section with a numeric limit and an untyped list of pages.
     */
    public static class SurveyBean {
        /**
         * A primitive int, so an unset limit reads 0 rather than null, and no range check is made
         * here.
         */
        private int incorrect_limit;
        private List<?> pages;

        public int getIncorrect_limit() {
            return incorrect_limit;
        }

        public void setIncorrect_limit(int incorrect_limit) {
            this.incorrect_limit = incorrect_limit;
        }

        public List<?> getPages() {
            return pages;
        }

        public void setPages(List<?> pages) {
            this.pages = pages;
        }
    }

    /**
     * Media section; images stay untyped while videos are typed as VideosBean.
     */
    public static class MediaBean {
        private List<?> images;
        private List<VideosBean> videos;

        public List<VideosBean> getVideos() {
            return videos;
        }

        public void setVideos(List<VideosBean> videos) {
            this.videos = videos;
        }

        public List<?> getImages() {
            return images;
        }

        public void setImages(List<?> images) {
            this.images = images;
        }

        /**
         * One video entry: a url, type, filename and id, plus a separate suffix string for each of
         * three platforms.
         */
        public static class VideosBean {
            private String url;
            private String type;
            private String filename;
            /**
             * Each suffix is a plain string kept per platform; nothing in this class joins a
             * suffix to url or filename.
             */
            private String ios_suffix;
            private String android_suffix;
            private String web_suffix;
            private String id;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getFilename() {
                return filename;
            }

            public void setFilename(String filename) {
                this.filename = filename;
            }

            public String getIos_suffix() {
                return ios_suffix;
            }

            public void setIos_suffix(String ios_suffix) {
                this.ios_suffix = ios_suffix;
            }

            public String getAndroid_suffix() {
                return android_suffix;
            }

            public void setAndroid_suffix(String android_suffix) {
                this.android_suffix = android_suffix;
            }

            public String getWeb_suffix() {
                return web_suffix;
            }

            public void setWeb_suffix(String web_suffix) {
                this.web_suffix = web_suffix;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * Action section with a type string, link and scheme strings for each platform, a message, and
     * three boolean switches.
     */
    public static class ActionBean {
        private String type;
        private String link;
        private String ios_link;
        private String ios_schema;
        private String ios_itunes;
        private String and_link;
        private String and_ns;
        private String fb_place_id;
        private String message;
        private String install_agency;
        private String verify_type;
        /**
         * These primitive booleans default to false when never set, so false cannot be told apart
         * from a missing value.
         */
        private boolean back_button;
        private boolean page_percentage;
        /**
         * Its accessor is isIsscreen_capture, built from the field name exactly as written.
         */
        private boolean isscreen_capture;
        /**
         * typeads, typeinstall and showserial are stored as strings with no parsing or validation
         * here.
         */
        private String typeads;
        private String typeinstall;
        private String showserial;

        public String getTypeads() {
            return typeads;
        }

        public void setTypeads(String typeads) {
            this.typeads = typeads;
        }

        public String getShowserial() {
            return showserial;
        }

        public void setShowserial(String showserial) {
            this.showserial = showserial;
        }

        public String getTypeinstall() {
            return typeinstall;
        }

        public void setTypeinstall(String typeinstall) {
            this.typeinstall = typeinstall;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getIos_link() {
            return ios_link;
        }

        public void setIos_link(String ios_link) {
            this.ios_link = ios_link;
        }

        public String getIos_schema() {
            return ios_schema;
        }

        public void setIos_schema(String ios_schema) {
            this.ios_schema = ios_schema;
        }

        public String getIos_itunes() {
            return ios_itunes;
        }

        public void setIos_itunes(String ios_itunes) {
            this.ios_itunes = ios_itunes;
        }

        public String getAnd_link() {
            return and_link;
        }

        public void setAnd_link(String and_link) {
            this.and_link = and_link;
        }

        public String getAnd_ns() {
            return and_ns;
        }

        public void setAnd_ns(String and_ns) {
            this.and_ns = and_ns;
        }

        public String getFb_place_id() {
            return fb_place_id;
        }

        public void setFb_place_id(String fb_place_id) {
            this.fb_place_id = fb_place_id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getInstall_agency() {
            return install_agency;
        }

        public void setInstall_agency(String install_agency) {
            this.install_agency = install_agency;
        }

        public String getVerify_type() {
            return verify_type;
        }

        public void setVerify_type(String verify_type) {
            this.verify_type = verify_type;
        }

        public boolean isBack_button() {
            return back_button;
        }

        public void setBack_button(boolean back_button) {
            this.back_button = back_button;
        }

        public boolean isPage_percentage() {
            return page_percentage;
        }

        public void setPage_percentage(boolean page_percentage) {
            this.page_percentage = page_percentage;
        }

        public boolean isIsscreen_capture() {
            return isscreen_capture;
        }

        public void setIsscreen_capture(boolean isscreen_capture) {
            this.isscreen_capture = isscreen_capture;
        }
    }

    /**
     * Stores tag flags as booleans rather than strings; is_special_price is read through
     * is_special_price() and written through setIs_special_price.
     */
    public static class TagBean {
        private String warranty;
        private String brand_name;
        private String brand_name_en;
        private String delivery_fee;
        private boolean is_new_product;
        private boolean is_best_seller;
        private boolean is_hot;
        private boolean is_sale;
        private boolean is_promotion;
        private boolean is_installment;
        private boolean is_special_price;

        public boolean is_special_price() {
            return is_special_price;
        }

        public void setIs_special_price(boolean is_special_price) {
            this.is_special_price = is_special_price;
        }
    }
}
