/*
 * Marks a type as a DR add-on by extending DrAddOnHolder, adding no members.
 */
package addon

import ui.layout.DrAddOnHolder

interface DrAddOn : DrAddOnHolder
