package com.melrifen.styliticsdata.tracking.engagements

/**
 * Values for the subject field; each engagement builder picks one per event.
 */
internal enum class Subject(val value: String) {
  OUTFIT("outfit"),
  ITEM("item"),
  PAGE("page"),
  JUMPLINK("jumplink"),
  THEME("theme"),
  SHOP("shop"),
  WIDGET("widget");
}
