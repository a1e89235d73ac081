/*
 * A plain enum of two constants, with no fields or behaviour.
 */
package fi.norvotra.curl;

/**
 * One page filling the view, or two pages side by side.
 */
public enum CurlViewMode {
    SHOW_ONE_PAGE,
    SHOW_TOW_PAGE
}
