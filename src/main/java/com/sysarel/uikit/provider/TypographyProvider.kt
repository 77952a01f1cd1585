/*
 * Copies nine of the parsed styles into properties named by role when init runs. Before that,
 * every read throws UninitializedPropertyAccessException. The setters are private, so only init
 * writes them.
 */
package com.sysarel.uikit.provider

import com.sysarel.uikit.model.typography.TypographyStyle
import com.sysarel.uikit.model.typography.WFTypography

/**
 * Names the text styles by role: page, section and subsection headings are h100, h200 and h300;
 * the link style is the underlined body200.
 */
class TypographyProvider {

    lateinit var headingPageRegular: TypographyStyle
        private set
    lateinit var headingSectionSemibold: TypographyStyle
        private set
    lateinit var headingSectionRegular: TypographyStyle
        private set
    lateinit var headingSubSectionSemibold: TypographyStyle
        private set
    lateinit var headingSubSectionRegular: TypographyStyle
        private set
    lateinit var bodySemibold: TypographyStyle
        private set
    lateinit var bodyRegular: TypographyStyle
        private set
    lateinit var bodyLink: TypographyStyle
        private set
    lateinit var captionRegular: TypographyStyle
        private set

    /**
     * The Regular heading roles take the medium weights, and captionRegular takes caption_medium.
     * The body roles take body100 styles, while bodyLink takes body200_demibold. A second call
     * replaces all nine properties.
     */
    fun init(typography: WFTypography) {
        headingPageRegular = typography.heading.h100_medium
        headingSectionSemibold = typography.heading.h200_demibold
        headingSectionRegular = typography.heading.h200_medium
        headingSubSectionSemibold = typography.heading.h300_demibold
        headingSubSectionRegular = typography.heading.h300_medium
        bodySemibold = typography.body.body100_demibold
        bodyRegular = typography.body.body100_regular
        bodyLink = typography.body.body200_demibold
        captionRegular = typography.caption.caption_medium
    }
}
