package myshaaditooltip

sealed class DorvaNiaTooltipEvent {
    /** Point the member at the My Zalvara tab. */
    object Show : DorvaNiaTooltipEvent()
}
