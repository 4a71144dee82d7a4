/*
 * Defines a protobuf message, built on ScalaPB, whose oneof holds either an AppError problem
 * (field 1) or a Long value (field 2); the Long travels on the wire inside an Int64Value wrapper.
 * The case class writes itself with writeTo and memoizes its size so that length prefixes are not
 * recomputed. The companion's parseFrom reads tags in a loop, builds the oneof and collects
 * unrecognized fields, which writeTo emits again after the known ones. The Either hierarchy models
 * the oneof, and the with-methods and lenses return modified copies of the immutable message.
 * Every Long↔Int64Value conversion goes through the single TypeMapper kept in the companion.
 */
package sss.openstar.ui.rpc

import scala.language.implicitConversions

@SerialVersionUID(0L)
final case class ResultCostToContact(
    either: sss.openstar.ui.rpc.ResultCostToContact.Either =
      sss.openstar.ui.rpc.ResultCostToContact.Either.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet =
      _root_.scalapb.UnknownFieldSet.empty
) extends scalapb.GeneratedMessage
    with scalapb.lenses.Updatable[ResultCostToContact]
    with BaseResult {
  // Holds the computed size plus one, so that zero means "not yet computed"
  @transient private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
  /**
   * Each present branch costs one tag byte, a varint length prefix and the nested message bytes.
   * For example, an AppError of 5 bytes adds 1 + 1 + 5 = 7. Unknown fields are then added at their
   * own size.
   */
  private[this] def __computeSerializedSize(): _root_.scala.Int = {
    var __size = 0

    if (either.problem.isDefined) {
      val __value = either.problem.get
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    }
    // The Long is sized as its Int64Value wrapper, not as a bare varint, so this count matches
    // what writeTo emits for field 2.
    if (either._value.isDefined) {
      val __value =
        ResultCostToContact._typemapper__value.toBase(either._value.get)
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    }
    __size += unknownFields.serializedSize
    __size
  }
  /**
   * With the plus-one encoding, an empty message computes 0, stores 1 and returns 0. Without it, a
   * size of 0 would look uncomputed and be recalculated on every call.
   */
  override def serializedSize: _root_.scala.Int = {
    var read = __serializedSizeMemoized
    if (read == 0) {
      read = __computeSerializedSize() + 1
      __serializedSizeMemoized = read
    }
    read - 1
  }
  /**
   * Only one of the two foreach blocks can run, because either holds a single case. The length
   * prefix reuses serializedSize, so it agrees with the bytes that the nested writeTo produces.
   */
  def writeTo(_output__ : _root_.com.google.protobuf.CodedOutputStream): Unit = {
    either.problem.foreach { __v =>
      val __m = __v
      // Field 1 with wire type 2 (length-delimited) forms tag 10, which is what parseFrom matches.
      // Field 2 likewise forms tag 18.
      _output__.writeTag(1, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    }
    either._value.foreach { __v =>
      val __m = ResultCostToContact._typemapper__value.toBase(__v)
      _output__.writeTag(2, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    }
    unknownFields.writeTo(_output__)
  }
  /**
   * This returns AppError's default instance when the oneof is not Problem, so an absent problem
   * and a default one look alike here. Use either.isProblem to tell them apart.
   */
  def getProblem: sss.openstar.ui.rpc.AppError =
    either.problem
      .getOrElse(sss.openstar.ui.rpc.AppError.defaultInstance)
  /**
   * Because the oneof holds one case, setting the problem discards any Value already set, and
   * withValue likewise discards a Problem.
   */
  def withProblem(__v: sss.openstar.ui.rpc.AppError): ResultCostToContact =
    copy(either = sss.openstar.ui.rpc.ResultCostToContact.Either.Problem(__v))
  /**
   * When no Value is set, the result is the Long mapped from a default Int64Value rather than an
   * exception.
   */
  def getValue: _root_.scala.Long =
    either._value.getOrElse(
      ResultCostToContact._typemapper__value.toCustom(com.google.protobuf.wrappers.Int64Value.defaultInstance)
    )
  def withValue(__v: _root_.scala.Long): ResultCostToContact =
    copy(either = ResultCostToContact.Either.Value(__v))
  def clearEither: ResultCostToContact =
    copy(either = sss.openstar.ui.rpc.ResultCostToContact.Either.Empty)
  def withEither(__v: sss.openstar.ui.rpc.ResultCostToContact.Either): ResultCostToContact =
    copy(either = __v)
  def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet): ResultCostToContact =
    copy(unknownFields = __v)
  def discardUnknownFields: ResultCostToContact = copy(unknownFields =
    _root_.scalapb.UnknownFieldSet.empty
  )
  /**
   * The inactive branch yields null. Field 2 is returned as the Int64Value wrapper, not the Long.
   * Any number other than 1 or 2 throws MatchError.
   */
  def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 1 => either.problem.orNull
      case 2 => either._value.map(ResultCostToContact._typemapper__value.toBase).orNull
    }
  }
  /**
   * require throws IllegalArgumentException for a descriptor from another message type. An
   * inactive branch reads as PEmpty.
   */
  def getField(
      __field: _root_.scalapb.descriptors.FieldDescriptor
  ): _root_.scalapb.descriptors.PValue = {
    require(
      __field.containingMessage eq companion.scalaDescriptor
    )
    (__field.number: @_root_.scala.unchecked) match {
      case 1 =>
        either.problem
          .map(_.toPMessage)
          .getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 2 =>
        either._value
          .map(x =>
            ResultCostToContact._typemapper__value.toBase(x).toPMessage
          )
          .getOrElse(_root_.scalapb.descriptors.PEmpty)
    }
  }
  def toProtoString: _root_.scala.Predef.String =
    _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion: sss.openstar.ui.rpc.ResultCostToContact.type = sss.openstar.ui.rpc.ResultCostToContact
}

object ResultCostToContact
    extends scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.ResultCostToContact] {
  implicit def messageCompanion
      : scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.ResultCostToContact] =
    this
  /**
   * The loop ends on tag 0, which readTag returns at end of input.
   */
  def parseFrom(
      `_input__`: _root_.com.google.protobuf.CodedInputStream
  ): sss.openstar.ui.rpc.ResultCostToContact = {
    var __either: sss.openstar.ui.rpc.ResultCostToContact.Either =
      sss.openstar.ui.rpc.ResultCostToContact.Either.Empty
    var `_unknownFields__` : _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        // If a Problem was already read, a repeated field 1 is merged into it. If the oneof
        // currently holds Value, problem is None, so a fresh AppError is read and replaces the
        // Value; the last branch seen wins.
        case 10 =>
          __either = sss.openstar.ui.rpc.ResultCostToContact.Either.Problem(
            __either.problem.fold(
              _root_.scalapb.LiteParser.readMessage[sss.openstar.ui.rpc.AppError](_input__)
            )(
              _root_.scalapb.LiteParser.readMessage[sss.openstar.ui.rpc.AppError](_input__, _)
            )
          )
        // To merge a repeated field 2, the existing Long is mapped back to an Int64Value, the new
        // bytes are merged into it, and the result is mapped to a Long again.
        case 18 =>
          __either = sss.openstar.ui.rpc.ResultCostToContact.Either.Value(
            ResultCostToContact._typemapper__value.toCustom(
              __either._value
                .map(ResultCostToContact._typemapper__value.toBase)
                .fold(
                  _root_.scalapb.LiteParser
                    .readMessage[_root_.com.google.protobuf.wrappers.Int64Value](_input__)
                )(
                  _root_.scalapb.LiteParser.readMessage[_root_.com.google.protobuf.wrappers.Int64Value](
                    _input__,
                    _
                  )
                )
            )
          )
        // The builder is created only on the first unknown tag, so messages without unknown fields
        // end up with the shared UnknownFieldSet.empty.
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    sss.openstar.ui.rpc.ResultCostToContact(
        either = __either,
        unknownFields = if (_unknownFields__ == null) {
          _root_.scalapb.UnknownFieldSet.empty
        } else {
          _unknownFields__.result()
        }
    )
  }
  /**
   * If the map holds both fields, field 1 takes precedence through orElse. Input that is not a
   * PMessage throws RuntimeException.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[sss.openstar.ui.rpc.ResultCostToContact] =
    _root_.scalapb.descriptors.Reads {
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        require(
          __fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor),
          "FieldDescriptor does not match message type."
        )
        sss.openstar.ui.rpc.ResultCostToContact(
          either = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(1).get)
            .flatMap(
              _.as[_root_.scala.Option[sss.openstar.ui.rpc.AppError]]
            )
            .map(sss.openstar.ui.rpc.ResultCostToContact.Either.Problem(_))
            .orElse[sss.openstar.ui.rpc.ResultCostToContact.Either](
              __fieldsMap
                .get(scalaDescriptor.findFieldByNumber(2).get)
                .flatMap(_.as[_root_.scala.Option[_root_.com.google.protobuf.wrappers.Int64Value]])
                .map(__e =>
                  sss.openstar.ui.rpc.ResultCostToContact.Either
                    .Value(_typemapper__value.toCustom(__e))
                )
            )
            .getOrElse(sss.openstar.ui.rpc.ResultCostToContact.Either.Empty)
        )
      case _ => throw new RuntimeException("Expected PMessage")
    }
  /**
   * The Java and Scala descriptors index the same position in BridgeProto's message list, so the
   * two indexes must stay equal.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    BridgeProto.javaDescriptor.getMessageTypes().get(13)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor =
    BridgeProto.scalaDescriptor.messages(13)
  /**
   * Field 1 maps to AppError's companion and field 2 to Int64Value's. Other numbers throw
   * MatchError before the null initial value can be returned.
   */
  def messageCompanionForFieldNumber(
      __number: _root_.scala.Int
  ): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = sss.openstar.ui.rpc.AppError
      case 2 => __out = _root_.com.google.protobuf.wrappers.Int64Value
    }
    __out
  }
  lazy val nestedMessagesCompanions
      : Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] =
    Seq.empty
  /**
   * This always throws, because the message has no enum fields.
   */
  def enumCompanionForFieldNumber(
      __fieldNumber: _root_.scala.Int
  ): _root_.scalapb.GeneratedEnumCompanion[_] =
    throw new MatchError(__fieldNumber)
  lazy val defaultInstance = sss.openstar.ui.rpc.ResultCostToContact(
    either = sss.openstar.ui.rpc.ResultCostToContact.Either.Empty
  )
  /**
   * Each case below overrides only its own flag and accessor, so the other accessors fall back to
   * false or None.
   */
  sealed trait Either extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean          = false
    def isDefined: _root_.scala.Boolean        = true
    def isProblem: _root_.scala.Boolean        = false
    def isValue: _root_.scala.Boolean          = false
    def problem: _root_.scala.Option[sss.openstar.ui.rpc.AppError]  = _root_.scala.None
    def _value: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
  }
  object Either {
    @SerialVersionUID(0L)
    case object Empty extends sss.openstar.ui.rpc.ResultCostToContact.Either {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean   = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int        = 0
      override def value: _root_.scala.Nothing     =
        throw new java.util.NoSuchElementException("Empty.value")
    }

    @SerialVersionUID(0L)
    final case class Problem(value: sss.openstar.ui.rpc.AppError) extends sss.openstar.ui.rpc.ResultCostToContact.Either {
      type ValueType = sss.openstar.ui.rpc.AppError
      override def isProblem: _root_.scala.Boolean = true
      override def problem: _root_.scala.Option[sss.openstar.ui.rpc.AppError] =
        Some(value)
      override def number: _root_.scala.Int = 1
    }

    @SerialVersionUID(0L)
    final case class Value(value: _root_.scala.Long) extends sss.openstar.ui.rpc.ResultCostToContact.Either {
      type ValueType = _root_.scala.Long
      override def isValue: _root_.scala.Boolean = true
      override def _value: _root_.scala.Option[_root_.scala.Long] =
        Some(value)
      override def number: _root_.scala.Int = 2
    }
  }
  final val PROBLEM_FIELD_NUMBER = 1
  final val VALUE_FIELD_NUMBER   = 2
  /**
   * The mapper is resolved once from implicit scope and reused by every conversion in this file.
   */
  @transient
  private[rpc] val _typemapper__value: _root_.scalapb.TypeMapper[_root_.com.google.protobuf.wrappers.Int64Value, _root_.scala.Long] =
    implicitly[_root_.scalapb.TypeMapper[_root_.com.google.protobuf.wrappers.Int64Value, _root_.scala.Long]]
  /**
   * This builds the message from its oneof alone, leaving unknownFields empty.
   */
  def of(
      either: sss.openstar.ui.rpc.ResultCostToContact.Either
  ): _root_.sss.openstar.ui.rpc.ResultCostToContact =
    _root_.sss.openstar.ui.rpc.ResultCostToContact(either)
  /**
   * Setting problem or _value through these lenses replaces the whole oneof. Reading goes through
   * getProblem and getValue, so an inactive branch yields a default rather than failing.
   */
  implicit class ResultCostToContactLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.ResultCostToContact])
      extends _root_.scalapb.lenses.ObjectLens[UpperPB, sss.openstar.ui.rpc.ResultCostToContact](
        _l
      ) {
    def problem: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.AppError] =
      field(_.getProblem)(
        (c_, f_) => c_.copy(either = sss.openstar.ui.rpc.ResultCostToContact.Either.Problem(f_))
      )
    def _value: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Long] =
      field(_.getValue)(
        (c_, f_) => c_.copy(either = ResultCostToContact.Either.Value(f_))
      )

    def either: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.ResultCostToContact.Either] =
      field(_.either)((c_, f_) => c_.copy(either = f_))
  }
}
