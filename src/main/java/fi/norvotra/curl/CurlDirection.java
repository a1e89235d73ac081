/*
 * Which way a page turns: up or down.
 */
package fi.norvotra.curl;

/**
 * Direction of a page turn.
 */
public enum CurlDirection {
    PAGE_UP,
    PAGE_DOWN
}
