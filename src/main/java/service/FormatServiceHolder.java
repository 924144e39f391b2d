/*
 * Creates one FormatConverter when the class loads and shares it as the FormatService for every
 * caller.
 */
package service;

import convert.FormatConverter;

import format.FormatService;

public class FormatServiceHolder {
    public static final FormatService instance = new FormatConverter();
}
