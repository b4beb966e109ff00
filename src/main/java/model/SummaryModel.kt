package model

/** The hobby category row's model, under the name the category delegate imports. */
typealias SummaryModel = summary.SummaryModel
