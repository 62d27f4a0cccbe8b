package ru.caldezo.chat.internal;

/**
 * What the user may do in the catalog menu (MenuUiState.permissions). No member is read yet;
 * ChatViewModel2 assigns it to and from CatalogPermissions, which cannot both hold for two classes.
 */
public class Permissions {
}
