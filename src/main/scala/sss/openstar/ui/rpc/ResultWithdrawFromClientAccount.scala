/*
 * Models the result of a client-account withdrawal as a protobuf message whose oneof holds an
 * AppError problem (field 1), a Boolean value (field 2) carried on the wire as a BoolValue
 * message, or nothing. The case class encodes itself through writeTo and a memoized
 * serializedSize. The companion decodes from a CodedInputStream or from a descriptor-level
 * PMessage, and the nested Either trait models the three oneof states. A TypeMapper converts
 * between BoolValue and Boolean on every read and write path, and a lens class lets the oneof be
 * updated inside enclosing messages.
 */
package sss.openstar.ui.rpc

import _root_.scalapb.lenses.{Lens => ScalaPBLens, ObjectLens, Updatable}
import _root_.scalapb.{GeneratedEnumCompanion => SGeneratedEnumCompanion, GeneratedMessage => SGeneratedMessage, GeneratedMessageCompanion => SGeneratedMessageCompanion, GeneratedOneof => SGeneratedOneof}
import _root_.scala.{Option => _Option, Int => _Int, Boolean => _Boolean, None => _None, Nothing => _Nothing, Unit => _Unit}
import _root_.java.lang.{String => _String}
@SerialVersionUID(0L)
final case class ResultWithdrawFromClientAccount(
    either: sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either = sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends SGeneratedMessage with Updatable[sss.openstar.ui.rpc.ResultWithdrawFromClientAccount] with sss.openstar.ui.rpc.BaseResult {
    
    
    /**
     * Holds the encoded size plus one, so 0 can mean "not computed yet" even for an empty message
     * whose real size is 0. Being transient, a Java-deserialized copy starts at 0 and recomputes.
     */
    @transient
    private[this] var __serializedSizeMemoized: _Int = 0
    /**
     * Each present field costs one tag byte, a varint length and the body. For example,
     * Value(true) maps to a BoolValue encoding as 2 bytes, giving 1 + 1 + 2 = 4. Value(false) maps
     * to a BoolValue whose false default proto3 omits, giving 1 + 1 + 0 = 2.
     */
    private[this] def __computeSerializedSize(): _Int = {
      var __size = 0
      if (either.problem.isDefined) {
        val __value = either.problem.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      }
      if (either._value.isDefined) {
        val __value = sss.openstar.ui.rpc.ResultWithdrawFromClientAccount._typemapper__value.toBase(either._value.get)
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      }
      __size += unknownFields.serializedSize
      __size
    }
    /**
     * Empty message trace: the stored value is 0, so the size is computed as 0, 1 is stored and 0
     * is returned. Later calls read 1 and skip recomputation.
     */
    override def serializedSize: _Int = {
      var read = __serializedSizeMemoized
      if (read == 0) {
        read = __computeSerializedSize() + 1
        __serializedSizeMemoized = read
      }
      read - 1
    }
    /**
     * At most one of the two blocks runs, because the oneof holds a single case. writeTag(1, 2)
     * means field 1 with length-delimited wire type, i.e. tag byte 10, which parseFrom matches.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _Unit = {
      either.problem.foreach { __v =>
        val __m = __v
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      either._value.foreach { __v =>
        val __m = sss.openstar.ui.rpc.ResultWithdrawFromClientAccount._typemapper__value.toBase(__v)
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      unknownFields.writeTo(_output__)
    }
    /**
     * Returns the default AppError when the oneof is Empty or Value, so this cannot tell absence
     * from a default problem; check either.isProblem for that.
     */
    def getProblem: sss.openstar.ui.rpc.AppError = either.problem.getOrElse(sss.openstar.ui.rpc.AppError.defaultInstance)
    def withProblem(__v: sss.openstar.ui.rpc.AppError): ResultWithdrawFromClientAccount = copy(either = sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either.Problem(__v))
    /**
     * When the oneof is not Value, the result is whatever the type mapper yields for a default
     * BoolValue.
     */
    def getValue: _Boolean = either._value.getOrElse(sss.openstar.ui.rpc.ResultWithdrawFromClientAccount._typemapper__value.toCustom(_root_.com.google.protobuf.wrappers.BoolValue.defaultInstance))
    /**
     * Replaces whatever case was held, so calling this on a Problem message discards the error.
     */
    def withValue(__v: _Boolean): ResultWithdrawFromClientAccount = copy(either = sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either.Value(__v))
    def clearEither: ResultWithdrawFromClientAccount = copy(either = sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either.Empty)
    def withEither(__v: sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either): ResultWithdrawFromClientAccount = copy(either = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
    def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Absent fields give null. Field 2 is returned as the BoolValue base type, not a Boolean. Any
     * other number throws MatchError.
     */
    def getFieldByNumber(__fieldNumber: _Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => either.problem.orNull
        case 2 => either._value.map(sss.openstar.ui.rpc.ResultWithdrawFromClientAccount._typemapper__value.toBase).orNull
      }
    }
    /**
     * The require rejects descriptors belonging to other message types. An absent field maps to
     * PEmpty rather than null.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => either.problem.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => either._value.map(__x => sss.openstar.ui.rpc.ResultWithdrawFromClientAccount._typemapper__value.toBase(__x).toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    def toProtoString: _String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion = sss.openstar.ui.rpc.ResultWithdrawFromClientAccount
    // @@protoc_insertion_point(GeneratedMessage[ResultWithdrawFromClientAccount])
}

object ResultWithdrawFromClientAccount extends SGeneratedMessageCompanion[sss.openstar.ui.rpc.ResultWithdrawFromClientAccount] {
  implicit def messageCompanion: SGeneratedMessageCompanion[sss.openstar.ui.rpc.ResultWithdrawFromClientAccount] = this
  /**
   * Reads tags until 0, which signals end of input. Tag 10 is field 1 and 18 is field 2, both
   * length-delimited.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): sss.openstar.ui.rpc.ResultWithdrawFromClientAccount = {
    var __either: sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either = sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either.Empty
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        case 10 =>
          // If field 1 appears again, its bytes are merged into the AppError already read rather
          // than replacing it. If field 2 then appears, the Either is replaced, so the last field
          // seen wins.
          __either = sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either.Problem(__either.problem.fold(_root_.scalapb.LiteParser.readMessage[sss.openstar.ui.rpc.AppError](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 18 =>
          // An existing Boolean is mapped back to BoolValue so that a repeated field 2 can be
          // merged before converting to Boolean again.
          __either = sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either.Value(sss.openstar.ui.rpc.ResultWithdrawFromClientAccount._typemapper__value.toCustom(__either._value.map(sss.openstar.ui.rpc.ResultWithdrawFromClientAccount._typemapper__value.toBase).fold(_root_.scalapb.LiteParser.readMessage[_root_.com.google.protobuf.wrappers.BoolValue](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _))))
        case tag =>
          // The builder is created only when an unknown tag is seen. Kept unknown fields are
          // written out again by writeTo.
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    sss.openstar.ui.rpc.ResultWithdrawFromClientAccount(
        either = __either,
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
    )
  }
  /**
   * Field 1 is tried first, so if a PMessage carries both fields the result is Problem. Any value
   * that is not a PMessage throws.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[sss.openstar.ui.rpc.ResultWithdrawFromClientAccount] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
      sss.openstar.ui.rpc.ResultWithdrawFromClientAccount(
        either = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_Option[sss.openstar.ui.rpc.AppError]]).map(sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either.Problem).orElse[sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_Option[_root_.com.google.protobuf.wrappers.BoolValue]]).map(__e => sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either.Value(sss.openstar.ui.rpc.ResultWithdrawFromClientAccount._typemapper__value.toCustom(__e)))).getOrElse(sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either.Empty)
      )
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * Both descriptors look up position 18 in BridgeProto's message list, so the two lookups must
   * stay in step.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = BridgeProto.javaDescriptor.getMessageTypes.get(18)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = BridgeProto.scalaDescriptor.messages(18)
  /**
   * Only field numbers 1 and 2 are handled; any other number throws MatchError.
   */
  def messageCompanionForFieldNumber(__number: _Int): SGeneratedMessageCompanion[_] = {
    var __out: SGeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 1 => __out = sss.openstar.ui.rpc.AppError
      case 2 => __out = _root_.com.google.protobuf.wrappers.BoolValue
    }
    __out
  }
  lazy val nestedMessagesCompanions: Seq[SGeneratedMessageCompanion[_ <: SGeneratedMessage]] = Seq.empty
  /**
   * The message has no enum fields, so every call throws.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _Int): SGeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  lazy val defaultInstance = sss.openstar.ui.rpc.ResultWithdrawFromClientAccount(
    either = sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either.Empty
  )
  /**
   * The base gives every query a false or None answer; each case overrides only the members for
   * itself.
   */
  sealed trait Either extends SGeneratedOneof {
    def isEmpty: _Boolean = false
    def isDefined: _Boolean = true
    def isProblem: _Boolean = false
    def isValue: _Boolean = false
    def problem: _Option[sss.openstar.ui.rpc.AppError] = _None
    def _value: _Option[_Boolean] = _None
  }
  object Either extends {
    @SerialVersionUID(0L)
    case object Empty extends sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either {
      type ValueType = _Nothing
      override def isEmpty: _Boolean = true
      override def isDefined: _Boolean = false
      override def number: _Int = 0
      /**
       * Throws for Empty, so callers should test isDefined before reading value.
       */
      override def value: _Nothing = throw new NoSuchElementException("Empty.value")
    }
  
    @SerialVersionUID(0L)
    final case class Problem(value: sss.openstar.ui.rpc.AppError) extends sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either {
      type ValueType = sss.openstar.ui.rpc.AppError
      override def isProblem: _Boolean = true
      override def problem: _Option[sss.openstar.ui.rpc.AppError] = Some(value)
      override def number: _Int = 1
    }
  
    @SerialVersionUID(0L)
    final case class Value(value: _Boolean) extends sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either {
      type ValueType = _Boolean
      override def isValue: _Boolean = true
      override def _value: _Option[_Boolean] = Some(value)
      override def number: _Int = 2
    }
  }
  /**
   * Setting problem or _value through this lens replaces the whole oneof with that case. Reading
   * it yields the same defaults as getProblem and getValue.
   */
  implicit class ResultWithdrawFromClientAccountLens[UpperPB](_l: ScalaPBLens[UpperPB, sss.openstar.ui.rpc.ResultWithdrawFromClientAccount]) extends ObjectLens[UpperPB, sss.openstar.ui.rpc.ResultWithdrawFromClientAccount](_l) {
    def problem: ScalaPBLens[UpperPB, sss.openstar.ui.rpc.AppError] = field(_.getProblem)((c_, f_) => c_.copy(either = sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either.Problem(f_)))
    def _value: ScalaPBLens[UpperPB, _Boolean] = field(_.getValue)((c_, f_) => c_.copy(either = sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either.Value(f_)))
    def either: ScalaPBLens[UpperPB, sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either] = field(_.either)((c_, f_) => c_.copy(either = f_))
  }
  final val PROBLEM_FIELD_NUMBER = 1
  final val VALUE_FIELD_NUMBER = 2
  /**
   * Resolved implicitly once when the companion initializes, then shared by every encode, decode
   * and accessor above.
   */
  @transient
  private[rpc] val _typemapper__value: _root_.scalapb.TypeMapper[_root_.com.google.protobuf.wrappers.BoolValue, _Boolean] = implicitly[_root_.scalapb.TypeMapper[_root_.com.google.protobuf.wrappers.BoolValue, _Boolean]]
  /**
   * Builds a message from the oneof alone; unknownFields takes its empty default.
   */
  def of(
    either: sss.openstar.ui.rpc.ResultWithdrawFromClientAccount.Either
  ): _root_.sss.openstar.ui.rpc.ResultWithdrawFromClientAccount = _root_.sss.openstar.ui.rpc.ResultWithdrawFromClientAccount(
    either
  )
  // @@protoc_insertion_point(GeneratedMessageCompanion[ResultWithdrawFromClientAccount])
}
