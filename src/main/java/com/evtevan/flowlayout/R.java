package com.evtevan.flowlayout;

public final class R {
    public static final class attr {
        public static final int connectedBackground = 0x7f0101cc;
        public static final int connectedText = 0x7f0101ca;
        public static final int connectedTextColor = 0x7f0101cb;
        public static final int connectedlayout = 0x7f0101cd;
        public static final int disconnectedBackground = 0x7f0101d0;
        public static final int disconnectedText = 0x7f0101ce;
        public static final int disconnectedTextColor = 0x7f0101cf;
        public static final int disconnectedlayout = 0x7f0101d1;
        public static final int emptyLayout = 0x7f0101d3;
        public static final int emptyText = 0x7f0101d4;
        public static final int emptyTextColor = 0x7f0101d5;
        public static final int errorText = 0x7f0101d2;
        public static final int isConnectivityAware = 0x7f0101c9;
        public static final int progressLayout = 0x7f0101d6;
    }
    public static final class color {
        public static final int connected_color = 0x7f0e0054;
        public static final int connectivity_color = 0x7f0e0055;
        public static final int disconnected_color = 0x7f0e0067;
        public static final int text_empty_color = 0x7f0e02d6;
        public static final int text_error_color = 0x7f0e02d7;
    }
    public static final class dimen {
        public static final int double_margin = 0x7f0a00d4;
    }
    public static final class drawable {
        public static final int ic_empty_box_open = 0x7f020147;
    }
    public static final class id {
        public static final int connectivity_text = 0x7f100415;
        public static final int connectivity_view = 0x7f10041a;
        public static final int content_view = 0x7f1002ac;
        public static final int empty_view = 0x7f100418;
        public static final int progress_view = 0x7f100419;
        public static final int progressBar = 0x7f100417;
        public static final int text_empty = 0x7f100416;
    }
    public static final class layout {
        public static final int layout_connectivity = 0x7f0400ff;
        public static final int layout_empty = 0x7f040106;
        public static final int layout_flow = 0x7f040108;
        public static final int layout_progress = 0x7f040110;
    }
    public static final class string {
        public static final int app_name = 0x7f09046a;
        public static final int text_connected = 0x7f09053a;
        public static final int text_disconnected = 0x7f090386;
        public static final int text_empty = 0x7f090387;
        public static final int text_error = 0x7f09053b;
    }
    public static final class style {
        public static final int progress_bar = 0x7f0c02a2;
    }
    public static final class styleable {
        /** Attributes of the FlowLayout styleable, indexed by the FlowLayout_* offsets below.
           @see #FlowLayout_connectedBackground
           @see #FlowLayout_connectedText
           @see #FlowLayout_connectedTextColor
           @see #FlowLayout_connectedlayout
           @see #FlowLayout_disconnectedBackground
           @see #FlowLayout_disconnectedText
           @see #FlowLayout_disconnectedTextColor
           @see #FlowLayout_disconnectedlayout
           @see #FlowLayout_emptyLayout
           @see #FlowLayout_emptyText
           @see #FlowLayout_emptyTextColor
           @see #FlowLayout_errorText
           @see #FlowLayout_isConnectivityAware
           @see #FlowLayout_progressLayout
         */
        public static final int[] FlowLayout = {
            0x7f0101c9, 0x7f0101ca, 0x7f0101cb, 0x7f0101cc,
            0x7f0101cd, 0x7f0101ce, 0x7f0101cf, 0x7f0101d0,
            0x7f0101d1, 0x7f0101d2, 0x7f0101d3, 0x7f0101d4,
            0x7f0101d5, 0x7f0101d6
        };
        /**
         * <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#connectedBackground}
         * attribute's value can be found in the {@link #FlowLayout} array.
         * @attr name com.evtevan.flowlayout:connectedBackground
         */
        public static final int FlowLayout_connectedBackground = 3;
        /**
         * <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#connectedText}
         * attribute's value can be found in the {@link #FlowLayout} array.
         * @attr name com.evtevan.flowlayout:connectedText
         */
        public static final int FlowLayout_connectedText = 1;
        /**
         * <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#connectedTextColor}
         * attribute's value can be found in the {@link #FlowLayout} array.
         * @attr name com.evtevan.flowlayout:connectedTextColor
         */
        public static final int FlowLayout_connectedTextColor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#connectedlayout}
         * attribute's value can be found in the {@link #FlowLayout} array.
         * @attr name com.evtevan.flowlayout:connectedlayout
         */
        public static final int FlowLayout_connectedlayout = 4;
        /**
         * <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#disconnectedBackground}
         * attribute's value can be found in the {@link #FlowLayout} array.
         * @attr name com.evtevan.flowlayout:disconnectedBackground
         */
        public static final int FlowLayout_disconnectedBackground = 7;
        /**
         * <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#disconnectedText}
         * attribute's value can be found in the {@link #FlowLayout} array.
         * @attr name com.evtevan.flowlayout:disconnectedText
         */
        public static final int FlowLayout_disconnectedText = 5;
        /**
         * <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#disconnectedTextColor}
         * attribute's value can be found in the {@link #FlowLayout} array.
         * @attr name com.evtevan.flowlayout:disconnectedTextColor
         */
        public static final int FlowLayout_disconnectedTextColor = 6;
        /**
         * <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#disconnectedlayout}
         * attribute's value can be found in the {@link #FlowLayout} array.
         * @attr name com.evtevan.flowlayout:disconnectedlayout
         */
        public static final int FlowLayout_disconnectedlayout = 8;
        /**
         * <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#emptyLayout}
         * attribute's value can be found in the {@link #FlowLayout} array.
         * @attr name com.evtevan.flowlayout:emptyLayout
         */
        public static final int FlowLayout_emptyLayout = 10;
        /**
         * <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#emptyText}
         * attribute's value can be found in the {@link #FlowLayout} array.
         * @attr name com.evtevan.flowlayout:emptyText
         */
        public static final int FlowLayout_emptyText = 11;
        /**
         * <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#emptyTextColor}
         * attribute's value can be found in the {@link #FlowLayout} array.
         * @attr name com.evtevan.flowlayout:emptyTextColor
         */
        public static final int FlowLayout_emptyTextColor = 12;
        /**
         * <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#errorText}
         * attribute's value can be found in the {@link #FlowLayout} array.
         * @attr name com.evtevan.flowlayout:errorText
         */
        public static final int FlowLayout_errorText = 9;
        /**
         * <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#isConnectivityAware}
         * attribute's value can be found in the {@link #FlowLayout} array.
         * @attr name com.evtevan.flowlayout:isConnectivityAware
         */
        public static final int FlowLayout_isConnectivityAware = 0;
        /**
         * <p>This symbol is the offset where the {@link com.evtevan.flowlayout.R.attr#progressLayout}
         * attribute's value can be found in the {@link #FlowLayout} array.
         * @attr name com.evtevan.flowlayout:progressLayout
         */
        public static final int FlowLayout_progressLayout = 13;
    };
}
