/*
 * Contract for add-on providers; adds nothing beyond DrAddOnHolder.
 */
package dr.addons

import ui.layout.DrAddOnHolder

interface DrAddOnProvider : DrAddOnHolder
