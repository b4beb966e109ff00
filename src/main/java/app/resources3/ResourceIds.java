/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package app.resources3;

public final class ResourceIds {
   public static final int view_tree_view_model_store_owner = 2131367081;
}
