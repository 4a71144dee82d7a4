/*
 * A protobuf message whose one oneof holds either an AppError problem (field 1, an embedded
 * message) or a UTF-8 string value (field 2), along with any unrecognised fields so they survive a
 * round trip. The case class computes and caches its encoded size, writes whichever branch is set
 * followed by the unknown fields, and offers getters plus copy-returning setters. The companion
 * parses bytes tag by tag into an Either, can rebuild an instance from a descriptor-level
 * PMessage, and supplies lenses. The Either trait answers false or None to every query, and each
 * case overrides only the queries for its own branch.
 */
package sss.openstar.ui.rpc

import scala.language.implicitConversions

/** @param either
  *   Possible branches: problem, value
  */
@SerialVersionUID(0L)
final case class ResultHostDecrypt(
    either: sss.openstar.ui.rpc.ResultHostDecrypt.Either =
      sss.openstar.ui.rpc.ResultHostDecrypt.Either.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet =
      _root_.scalapb.UnknownFieldSet.empty
) extends scalapb.GeneratedMessage
    with scalapb.lenses.Updatable[ResultHostDecrypt]
    with BaseResult {
  /**
   * Holds the size plus one, so 0 means "not yet computed" even for an empty message whose real
   * size is 0. It is transient, so a deserialized copy recomputes it.
   */
  @transient private[this] var __serializedSizeMemoized: _root_.scala.Int =
    0

  private[this] def __computeSerializedSize(): _root_.scala.Int = {
    var __size = 0
    if (either.problem.isDefined) {
      val __value = either.problem.get
      // One tag byte for field 1, then the varint length, then the body; a 5-byte AppError costs 1
      // + 1 + 5 = 7 bytes.
      __size += 1 + _root_.com.google.protobuf.CodedOutputStream
        .computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
    }
    if (either._value.isDefined) {
      val __value = either._value.get
      // computeStringSize counts the tag, the length prefix and the UTF-8 bytes together.
      __size += _root_.com.google.protobuf.CodedOutputStream
        .computeStringSize(2, __value)
    }
    __size += unknownFields.serializedSize
    __size
  }
  /**
   * Example: an empty message computes 0, stores 1 and returns 0. Concurrent callers may both
   * compute, but the instance is immutable, so they store the same number.
   */
  override def serializedSize: _root_.scala.Int = {
    var __size = __serializedSizeMemoized
    if (__size == 0) {
      __size = __computeSerializedSize() + 1
      __serializedSizeMemoized = __size
    }
    __size - 1

  }
  /**
   * Fields go out in number order, then the unknown fields; since the oneof holds one branch, at
   * most one of the first two blocks writes. Tag (1, wire type 2) encodes as byte 10, which
   * parseFrom matches.
   */
  def writeTo(`_output__`
      : _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
    either.problem.foreach { __v =>
      val __m = __v
      _output__.writeTag(1, 2)
      _output__.writeUInt32NoTag(__m.serializedSize)
      __m.writeTo(_output__)
    }
    either._value.foreach { __v =>
      val __m = __v
      _output__.writeString(2, __m)
    }
    unknownFields.writeTo(_output__)
  }
  /**
   * Yields the default AppError when the branch is Value or Empty, so a caller cannot tell an
   * unset problem from a default one; check either.isProblem for that.
   */
  def getProblem: sss.openstar.ui.rpc.AppError =
    either.problem.getOrElse(sss.openstar.ui.rpc.AppError.defaultInstance)
  /**
   * Replaces whatever branch was set, including an existing Value.
   */
  def withProblem(__v: sss.openstar.ui.rpc.AppError): ResultHostDecrypt =
    copy(either = new sss.openstar.ui.rpc.ResultHostDecrypt.Either.Problem(__v))
  /**
   * Yields "" unless the branch is Value.
   */
  def getValue: _root_.scala.Predef.String =
    either._value.getOrElse("")
  def withValue(__v: _root_.scala.Predef.String): ResultHostDecrypt =
    copy(either = new sss.openstar.ui.rpc.ResultHostDecrypt.Either.Value(__v))
  def clearEither: ResultHostDecrypt =
    copy(either = sss.openstar.ui.rpc.ResultHostDecrypt.Either.Empty)
  def withEither(__v: sss.openstar.ui.rpc.ResultHostDecrypt.Either): ResultHostDecrypt =
    copy(either = __v)
  def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet): ResultHostDecrypt =
    copy(unknownFields = __v)
  def discardUnknownFields: ResultHostDecrypt = copy(
    unknownFields = _root_.scalapb.UnknownFieldSet.empty
  )
  /**
   * An unset branch gives null; any number other than 1 or 2 throws MatchError.
   */
  def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
    (__fieldNumber: @_root_.scala.unchecked) match {
      case 1 => either.problem.orNull
      case 2 => either._value.orNull
    }
  }
  def getField(
      __field: _root_.scalapb.descriptors.FieldDescriptor
  ): _root_.scalapb.descriptors.PValue = {
    // Rejects descriptors belonging to another message type with IllegalArgumentException.
    _root_.scala.Predef.require(
      __field.containingMessage eq companion.scalaDescriptor
    )
    (__field.number: @_root_.scala.unchecked) match {
      case 1 => either.problem.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      case 2 => either._value.map(_root_.scalapb.descriptors.PString(_)).getOrElse(_root_.scalapb.descriptors.PEmpty)
    }
  }
  def toProtoString: _root_.scala.Predef.String =
    _root_.scalapb.TextFormat.printToUnicodeString(this)
  def companion: sss.openstar.ui.rpc.ResultHostDecrypt.type = sss.openstar.ui.rpc.ResultHostDecrypt
}

object ResultHostDecrypt
    extends scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.ResultHostDecrypt] {
  implicit def messageCompanion
      : scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.ResultHostDecrypt] =
    this
  /**
   * Reads tags until 0, which marks end of input.
   */
  def parseFrom(`_input__`
      : _root_.com.google.protobuf.CodedInputStream): sss.openstar.ui.rpc.ResultHostDecrypt = {
    var __either: sss.openstar.ui.rpc.ResultHostDecrypt.Either =
      sss.openstar.ui.rpc.ResultHostDecrypt.Either.Empty
    // Created lazily, only when the first unrecognised tag appears, so messages without unknown
    // fields allocate no builder.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        // If a Problem was already read, the new bytes are merged into it; if the branch was Value
        // or Empty, fold starts a fresh AppError. Either way the last field seen decides the
        // branch, so value-then-problem yields Problem.
        case 10 =>
          __either = new sss.openstar.ui.rpc.ResultHostDecrypt.Either.Problem(
            __either.problem.fold(
              _root_.scalapb.LiteParser
                .readMessage[sss.openstar.ui.rpc.AppError](_input__)
            )(
              _root_.scalapb.LiteParser
                .readMessage(_input__, _)
            )
          )
        // Tag 18 is field 2 with wire type 2; invalid UTF-8 makes the read fail rather than
        // produce a string.
        case 18 =>
          __either = new sss.openstar.ui.rpc.ResultHostDecrypt.Either.Value(
            _input__.readStringRequireUtf8()
          )
        // Any other tag, including known field numbers with an unexpected wire type, is kept
        // verbatim in the unknown set.
        case tag =>
          if (`_unknownFields__` == null) {
            `_unknownFields__` = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          `_unknownFields__`.parseField(tag, _input__)
      }
    }
    sss.openstar.ui.rpc.ResultHostDecrypt(
        either = __either,
        unknownFields = if (`_unknownFields__` == null) _root_.scalapb.UnknownFieldSet.empty else `_unknownFields__`.result()
    )
  }
  implicit def messageReads
      : _root_.scalapb.descriptors.Reads[sss.openstar.ui.rpc.ResultHostDecrypt] =
    _root_.scalapb.descriptors.Reads {
      // If the map carries both fields, problem wins through orElse; if it carries neither, the
      // branch is Empty.
      case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
        _root_.scala.Predef.require(
          __fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor),
          "FieldDescriptor does not match message type."
        )
        sss.openstar.ui.rpc.ResultHostDecrypt(
          either = __fieldsMap
            .get(scalaDescriptor.findFieldByNumber(1).get)
            .flatMap(_.as[_root_.scala.Option[sss.openstar.ui.rpc.AppError]])
            .map(sss.openstar.ui.rpc.ResultHostDecrypt.Either.Problem(_))
            .orElse[sss.openstar.ui.rpc.ResultHostDecrypt.Either](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[_root_.scala.Predef.String]]).map(sss.openstar.ui.rpc.ResultHostDecrypt.Either.Value(_)))
            .getOrElse(sss.openstar.ui.rpc.ResultHostDecrypt.Either.Empty)
        )
      // Any PValue that is not a PMessage is rejected.
      case _ => throw new RuntimeException("Expected PMessage")
    }
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    // The Java and Scala descriptors must use the same position (34) within BridgeProto, or
    // getField's require check would fail.
    BridgeProto.javaDescriptor.getMessageTypes().get(34)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor =
    BridgeProto.scalaDescriptor.messages(34)
  def messageCompanionForFieldNumber(
      __number: _root_.scala.Int
  ): _root_.scalapb.GeneratedMessageCompanion[_] =
    // Only field 1 is a message; asking for 2 or any other number throws MatchError.
    __number match {
      case 1 => sss.openstar.ui.rpc.AppError
    }
  lazy val nestedMessagesCompanions
      : Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] =
    Seq.empty
  def enumCompanionForFieldNumber(
      __fieldNumber: _root_.scala.Int
  ): _root_.scalapb.GeneratedEnumCompanion[_] =
    // The message has no enum fields, so this throws for every number.
    throw new MatchError(__fieldNumber)
  /**
   * Built on first use; both getters fall back to defaults on it.
   */
  lazy val defaultInstance = sss.openstar.ui.rpc.ResultHostDecrypt(
    either = sss.openstar.ui.rpc.ResultHostDecrypt.Either.Empty
  )
  /**
   * Supplies the "not this branch" answers so each case overrides only its own flags and option.
   */
  sealed trait Either extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isProblem: _root_.scala.Boolean = false
    def isValue: _root_.scala.Boolean = false
    def problem: _root_.scala.Option[sss.openstar.ui.rpc.AppError] = _root_.scala.None
    def _value: _root_.scala.Option[_root_.scala.Predef.String] = _root_.scala.None
  }
  object Either {
    @SerialVersionUID(0L)
    case object Empty extends sss.openstar.ui.rpc.ResultHostDecrypt.Either {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      /**
       * Empty has no payload, so reading value throws NoSuchElementException; check isEmpty first.
       */
      override def value: _root_.scala.Nothing =
        throw new java.util.NoSuchElementException("Empty.value")
    }

    @SerialVersionUID(0L)
    final case class Problem(value: sss.openstar.ui.rpc.AppError)
        extends sss.openstar.ui.rpc.ResultHostDecrypt.Either {
      type ValueType = sss.openstar.ui.rpc.AppError
      override def isProblem: _root_.scala.Boolean = true
      override def problem: _root_.scala.Option[sss.openstar.ui.rpc.AppError] = Some(value)
      override def number: _root_.scala.Int = 1
    }

    @SerialVersionUID(0L)
    final case class Value(value: _root_.scala.Predef.String)
        extends sss.openstar.ui.rpc.ResultHostDecrypt.Either {
      type ValueType = _root_.scala.Predef.String
      override def isValue: _root_.scala.Boolean = true
      override def _value: _root_.scala.Option[_root_.scala.Predef.String] = Some(value)
      override def number: _root_.scala.Int = 2
    }
  }
  /**
   * Setting problem or _value through these lenses switches the oneof to that branch and drops the
   * other.
   */
  implicit class ResultHostDecryptLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.ResultHostDecrypt])
      extends _root_.scalapb.lenses.ObjectLens[UpperPB, sss.openstar.ui.rpc.ResultHostDecrypt](_l) {
    def problem: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.AppError] =
      field(_.getProblem)((c_, f_) => c_.copy(either = new sss.openstar.ui.rpc.ResultHostDecrypt.Either.Problem(f_)))
    def _value: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Predef.String] =
      field(_.getValue)((c_, f_) => c_.copy(either = new sss.openstar.ui.rpc.ResultHostDecrypt.Either.Value(f_)))
    def either: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.ResultHostDecrypt.Either] =
      field(_.either)((c_, f_) => c_.copy(either = f_))
  }
  final val PROBLEM_FIELD_NUMBER = 1
  final val VALUE_FIELD_NUMBER = 2
  /**
   * Builds an instance with an empty unknown-field set.
   */
  def of(
      either: sss.openstar.ui.rpc.ResultHostDecrypt.Either
  ): _root_.sss.openstar.ui.rpc.ResultHostDecrypt =
    _root_.sss.openstar.ui.rpc.ResultHostDecrypt(either)
}
