/*
 * Enumerates five selection kinds, and declaration order fixes each ordinal.
 */
package Popups

enum class SelectionType
{
    PracticeSelection,
    FindMatchSelection,
    SimpleAdditionSelection,
    MultipleAdditionSelection,
    QuizSelection
}
