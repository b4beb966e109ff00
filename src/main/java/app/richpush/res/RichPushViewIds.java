/*
 * Republishes view ids under the same names, each public static final int read from the matching
 * R.id field when the class is initialized. The ids fall into families: notification chrome such
 * as app name, time, icons, title, message and action buttons; navigation parts such as the close
 * button, separators and arrows; view flippers and markers; and card and image slots. Card and
 * image slots use a two-digit suffix whose first digit runs from one to five and whose second runs
 * from one up to the first, giving fifteen suffixes. Each image suffix comes in three forms:
 * vertical, horizontal fit-center and horizontal center-crop.
 */
package app.richpush.res;

/**
 * Ids for the views used by the rich push UI.
 */
public final class RichPushViewIds {
    /**
     * The unsuffixed card is its own id, distinct from the fifteen suffixed card ids further down.
     */
    public static final int card = R.id.card;
    public static final int imageBanner = R.id.imageBanner;
    public static final int appName = R.id.appName;
    public static final int time = R.id.time;
    public static final int smallIcon = R.id.smallIcon;
    public static final int largeIcon = R.id.largeIcon;
    public static final int title = R.id.title;
    public static final int message = R.id.message;
    public static final int messageText = R.id.messageText;
    public static final int summaryText = R.id.summaryText;
    /**
     * The expanded and collapsed root views are separate ids; nothing in this class ties either
     * one to a particular layout in RichPushLayoutIds.
     */
    public static final int expandedRootView = R.id.expandedRootView;
    public static final int collapsedRootView = R.id.collapsedRootView;
    public static final int headerText = R.id.headerText;
    /**
     * Only two action button slots are declared here.
     */
    public static final int actionButton1 = R.id.actionButton1;
    public static final int actionButton2 = R.id.actionButton2;
    public static final int viewFlipper = R.id.viewFlipper;
    /**
     * Fifteen card ids with suffixes 11, 21 to 22, 31 to 33, 41 to 44 and 51 to 55; the image slot
     * ids below use exactly the same suffixes.
     */
    public static final int card11 = R.id.card11;
    public static final int card21 = R.id.card21;
    public static final int card22 = R.id.card22;
    public static final int card31 = R.id.card31;
    public static final int card32 = R.id.card32;
    public static final int card33 = R.id.card33;
    public static final int card41 = R.id.card41;
    public static final int card42 = R.id.card42;
    public static final int card43 = R.id.card43;
    public static final int card44 = R.id.card44;
    public static final int card51 = R.id.card51;
    public static final int card52 = R.id.card52;
    public static final int card53 = R.id.card53;
    public static final int card54 = R.id.card54;
    public static final int card55 = R.id.card55;
    /**
     * The close button, separators and arrows share naming with drawables in RichPushDrawableIds,
     * such as the light and dark cross and the left and right arrow, but this class does not link
     * them.
     */
    public static final int closeButton = R.id.closeButton;
    public static final int headerView = R.id.headerView;
    public static final int separatorSummary = R.id.separatorSummary;
    public static final int separatorTime = R.id.separatorTime;
    public static final int arrowLeft = R.id.arrowLeft;
    public static final int arrowRight = R.id.arrowRight;

    public static final int markerLayout = R.id.markerLayout;
    /**
     * The unsuffixed vertical and horizontal image ids are separate from the suffixed slot images
     * below and from each other.
     */
    public static final int verticalImage = R.id.verticalImage;
    public static final int horizontalFitCenterImage = R.id.horizontalFitCenterImage;
    public static final int horizontalCenterCropImage = R.id.horizontalCenterCropImage;
    /**
     * Flipper ids run from Two to Five with no One, matching the four view flipper layouts in
     * RichPushLayoutIds, while viewFlipper above is a separate unnumbered id.
     */
    public static final int viewFlipperTwo = R.id.viewFlipperTwo;
    public static final int viewFlipperThree = R.id.viewFlipperThree;
    public static final int viewFlipperFour = R.id.viewFlipperFour;
    public static final int viewFlipperFive = R.id.viewFlipperFive;
    /**
     * Five marker ids, one more than the numbered flipper ids; nothing here maps a marker to a
     * flipper or a card.
     */
    public static final int marker1 = R.id.marker1;
    public static final int marker2 = R.id.marker2;
    public static final int marker3 = R.id.marker3;
    public static final int marker4 = R.id.marker4;
    public static final int marker5 = R.id.marker5;

    /**
     * Image slot ids: for each card suffix there is a vertical, a horizontal fit-center and a
     * horizontal center-crop id, forty-five in all, always listed in that order.
     */
    public static final int verticalImage11 = R.id.verticalImage11;
    public static final int horizontalFitCenterImage11 = R.id.horizontalFitCenterImage11;
    public static final int horizontalCenterCropImage11 = R.id.horizontalCenterCropImage11;

    public static final int verticalImage21 = R.id.verticalImage21;
    public static final int horizontalFitCenterImage21 = R.id.horizontalFitCenterImage21;
    public static final int horizontalCenterCropImage21 = R.id.horizontalCenterCropImage21;

    public static final int verticalImage22 = R.id.verticalImage22;
    public static final int horizontalFitCenterImage22 = R.id.horizontalFitCenterImage22;
    public static final int horizontalCenterCropImage22 = R.id.horizontalCenterCropImage22;

    public static final int verticalImage31 = R.id.verticalImage31;
    public static final int horizontalFitCenterImage31 = R.id.horizontalFitCenterImage31;
    public static final int horizontalCenterCropImage31 = R.id.horizontalCenterCropImage31;

    public static final int verticalImage32 = R.id.verticalImage32;
    public static final int horizontalFitCenterImage32 = R.id.horizontalFitCenterImage32;
    public static final int horizontalCenterCropImage32 = R.id.horizontalCenterCropImage32;

    public static final int verticalImage33 = R.id.verticalImage33;
    public static final int horizontalFitCenterImage33 = R.id.horizontalFitCenterImage33;
    public static final int horizontalCenterCropImage33 = R.id.horizontalCenterCropImage33;

    /**
     * The four-slot group, 41 to 44, starts here and repeats the same three forms per suffix.
     */
    public static final int verticalImage41 = R.id.verticalImage41;
    public static final int horizontalFitCenterImage41 = R.id.horizontalFitCenterImage41;
    public static final int horizontalCenterCropImage41 = R.id.horizontalCenterCropImage41;

    public static final int verticalImage42 = R.id.verticalImage42;
    public static final int horizontalFitCenterImage42 = R.id.horizontalFitCenterImage42;
    public static final int horizontalCenterCropImage42 = R.id.horizontalCenterCropImage42;

    public static final int verticalImage43 = R.id.verticalImage43;
    public static final int horizontalFitCenterImage43 = R.id.horizontalFitCenterImage43;
    public static final int horizontalCenterCropImage43 = R.id.horizontalCenterCropImage43;

    public static final int verticalImage44 = R.id.verticalImage44;
    public static final int horizontalFitCenterImage44 = R.id.horizontalFitCenterImage44;
    public static final int horizontalCenterCropImage44 = R.id.horizontalCenterCropImage44;

    /**
     * The five-slot group, 51 to 55, closes the table; no suffix goes above 55.
     */
    public static final int verticalImage51 = R.id.verticalImage51;
    public static final int horizontalFitCenterImage51 = R.id.horizontalFitCenterImage51;
    public static final int horizontalCenterCropImage51 = R.id.horizontalCenterCropImage51;

    public static final int verticalImage52 = R.id.verticalImage52;
    public static final int horizontalFitCenterImage52 = R.id.horizontalFitCenterImage52;
    public static final int horizontalCenterCropImage52 = R.id.horizontalCenterCropImage52;

    public static final int verticalImage53 = R.id.verticalImage53;
    public static final int horizontalFitCenterImage53 = R.id.horizontalFitCenterImage53;
    public static final int horizontalCenterCropImage53 = R.id.horizontalCenterCropImage53;

    public static final int verticalImage54 = R.id.verticalImage54;
    public static final int horizontalFitCenterImage54 = R.id.horizontalFitCenterImage54;
    public static final int horizontalCenterCropImage54 = R.id.horizontalCenterCropImage54;

    public static final int verticalImage55 = R.id.verticalImage55;
    public static final int horizontalFitCenterImage55 = R.id.horizontalFitCenterImage55;
    public static final int horizontalCenterCropImage55 = R.id.horizontalCenterCropImage55;
}
