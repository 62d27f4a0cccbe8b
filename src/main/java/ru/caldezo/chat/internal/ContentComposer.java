/*
 * Fills a lazy list builder with the sections of one ContentDetails in a fixed order. The order is
 * title, header, optional description, then the items or an empty placeholder, then optional
 * extras, and finally the footer. Each section is wrapped in a Scope carrying its own constant
 * integer key. The builder is the only argument, and the unit result is returned.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;

public final class ContentComposer implements Callback0 {
    public final ContentDetails response;
    public final Refresher titleProvider;
    public final boolean enabled;
    public final StringResolver theme;
    public final int style;

    public final Refresher footer;

    public final Refresher sidebar;

    public final Refresher toolbar;

    public ContentComposer(ContentDetails contentDetails, Refresher refresher, boolean z, StringResolver stringResolver, int i, Refresher refresher2, Refresher refresher3, Refresher refresher4) {
        this.response = contentDetails;
        this.titleProvider = refresher;
        this.enabled = z;
        this.theme = stringResolver;
        this.style = i;
        this.footer = refresher2;
        this.sidebar = refresher3;
        this.toolbar = refresher4;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null builder fails here at once with NullPointerException.
        ListBuilder builder = (ListBuilder) obj;
        builder.getClass();
        ContentDetails response = this.response;
        TitleContent titleContent = new TitleContent(response, 5, this.titleProvider);
        // The integer passed to Scope is different for every section in this method.
        ListBuilder.item(builder, null, new Scope(titleContent, true, -165499694), 3);
        HeaderContent headerContent = new HeaderContent(response, this.enabled, this.theme, 0);
        ListBuilder.item(builder, null, new Scope(headerContent, true, 2126121225), 3);
        String str = response.description;
        StringResolver stringResolver = this.theme;
        // A null or blank description adds no item at all.
        if (str != null) {
            if (StringUtils.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                DescriptionContent descriptionContent = new DescriptionContent(stringResolver, str, 0);
                ListBuilder.item(builder, null, new Scope(descriptionContent, true, -1147793486), 3);
            }
        }
        ArrayList arrayList = response.items;
        // An empty list becomes null so the else branch adds the placeholder. For example, zero
        // items with no description and no extras yields title, header, EmptyContent and footer.
        if (arrayList.isEmpty()) {
            arrayList = null;
        }
        if (arrayList != null) {
            ItemsContent itemsContent = new ItemsContent(0, arrayList);
            ListBuilder.item(builder, null, new Scope(itemsContent, true, 803222158), 3);
        } else {
            EmptyContent emptyContent = new EmptyContent(stringResolver, 10);
            ListBuilder.item(builder, null, new Scope(emptyContent, true, 161911553), 3);
        }
        // Extras add an item only when present; unlike items, an empty extras list gets no
        // placeholder.
        if (!response.extras.isEmpty()) {
            ComposeLambda2 composeLambda2 = new ComposeLambda2(4, response);
            ListBuilder.item(builder, null, new Scope(composeLambda2, true, -1351012563), 3);
        }
        // The footer is always added last, whatever the content holds.
        FooterContent footerContent = new FooterContent(this.style, this.enabled, this.footer, this.sidebar, this.toolbar, stringResolver);
        ListBuilder.item(builder, null, new Scope(footerContent, true, 1667485706), 3);
        return UnitResult.INSTANCE;
    }
}
