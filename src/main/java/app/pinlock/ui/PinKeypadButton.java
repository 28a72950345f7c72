/*
 * Keys of a PIN keypad: ten digits, a dot and delete.
 */
package app.pinlock.ui;

public enum PinKeypadButton {

    BUTTON_0,
    BUTTON_1,
    BUTTON_2,
    BUTTON_3,
    BUTTON_4,
    BUTTON_5,
    BUTTON_6,
    BUTTON_7,
    BUTTON_8,
    BUTTON_9,
    BUTTON_DOT,
    BUTTON_DELETE
}
