// Stand-in for MaterialStyledDialogs (com.github.javiersantos.materialstyleddialogs.enums.Style):
// the header style the app asks for.
package com.github.javiersantos.materialstyleddialogs.enums;

public enum Style {
    HEADER_WITH_TITLE
}
