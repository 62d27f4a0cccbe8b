package ru.caldezo.chat.internal;

/**
 * The app's typography: Material's type scale (title, body and label in three sizes, a small
 * headline) and the names the screens use for its entries (title, subtitle, body, caption, label,
 * heading, section title, value...). Each screen reads it from {@link AppTypography#LOCAL} under
 * one of the names {@link TypographySet}, {@link TypographyHolder}, {@link TypeScale},
 * {@link TextStyles} and {@link AppTypography}, each extending the one before, so one instance
 * serves every name. Styles leave the colour unspecified: it comes from the caller.
 */
public class Typography {
    public final TextStyleSpec headlineSmall;
    public final TextStyleSpec titleLarge;
    public final TextStyleSpec titleMedium;
    public final TextStyleSpec titleSmall;
    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec bodySmall;
    public final TextStyleSpec labelLarge;
    public final TextStyleSpec labelMedium;
    public final TextStyleSpec labelSmall;

    /** Screen titles and headings: the large title. */
    public final TextStyleSpec headline;
    public final TextStyleSpec headlineStyle;
    public final TextStyleSpec heading;
    public final TextStyleSpec headingStyle;
    public final TextStyleSpec headerStyle;
    /** Titles of cards and rows: the medium title. */
    public final TextStyleSpec title;
    public final TextStyleSpec titleStyle;
    /** Section titles: the small title. */
    public final TextStyleSpec sectionTitle;
    public final TextStyleSpec sectionTitleStyle;
    public final TextStyleSpec sectionLabel;
    /** Body text and subtitles: the medium body. */
    public final TextStyleSpec body;
    public final TextStyleSpec bodyStyle;
    public final TextStyleSpec textStyle;
    public final TextStyleSpec subtitleStyle;
    /** Values that stand out in a row: the large body. */
    public final TextStyleSpec valueStyle;
    /** Captions, hints and notes: the small body. */
    public final TextStyleSpec caption;
    public final TextStyleSpec captionStyle;
    public final TextStyleSpec noteStyle;
    /** Field and chip labels: the medium label. */
    public final TextStyleSpec label;
    public final TextStyleSpec labelStyle;

    public Typography() {
        headlineSmall = style(24, 32, FontWeight.normal);
        titleLarge = style(22, 28, FontWeight.normal);
        titleMedium = style(16, 24, FontWeight.medium);
        titleSmall = style(14, 20, FontWeight.medium);
        bodyLarge = style(16, 24, FontWeight.normal);
        bodyMedium = style(14, 20, FontWeight.normal);
        bodySmall = style(12, 16, FontWeight.normal);
        labelLarge = style(14, 20, FontWeight.medium);
        labelMedium = style(12, 16, FontWeight.medium);
        labelSmall = style(11, 16, FontWeight.medium);
        headline = headlineSmall;
        headlineStyle = headlineSmall;
        heading = titleLarge;
        headingStyle = titleLarge;
        headerStyle = titleLarge;
        title = titleMedium;
        titleStyle = titleMedium;
        sectionTitle = titleSmall;
        sectionTitleStyle = titleSmall;
        sectionLabel = titleSmall;
        body = bodyMedium;
        bodyStyle = bodyMedium;
        textStyle = bodyMedium;
        subtitleStyle = bodyMedium;
        valueStyle = bodyLarge;
        caption = bodySmall;
        captionStyle = bodySmall;
        noteStyle = bodySmall;
        label = labelMedium;
        labelStyle = labelMedium;
    }

    private static TextStyleSpec style(int sizeSp, int lineHeightSp, FontWeight weight) {
        return new TextStyleSpec(0L, TextUnits.sp(sizeSp), weight, TextUnits.sp(lineHeightSp));
    }
}
