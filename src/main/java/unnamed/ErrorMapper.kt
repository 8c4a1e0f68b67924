/*
 * Converts FieldValidationData into ErrorModel by copying code, field and message across.
 */
package unnamed

object ErrorMapper : Mapper<FieldValidationData, ErrorModel> {
    override fun mapTo(from: FieldValidationData): ErrorModel {
        return ErrorModel(
            from.code,
            from.field,
            from.message
        )
    }
}
