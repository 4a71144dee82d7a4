/*
 * Defines a protobuf message whose one payload slot holds either an AppError problem (field 1) or
 * a Boolean value (field 2), or nothing at all. The Boolean is carried on the wire as a BoolValue
 * wrapper and converted through a type mapper. The case class measures and writes itself to a
 * CodedOutputStream, caching its size. The companion parses bytes back into the case class,
 * rebuilds it from a descriptor PMessage and provides lenses. The sealed Either trait models the
 * three states, and each case overrides only its own accessors.
 */
package sss.openstar.ui.rpc

@SerialVersionUID(0L)
final case class ResultSetAvatar(
    either: sss.openstar.ui.rpc.ResultSetAvatar.Either = sss.openstar.ui.rpc.ResultSetAvatar.Either.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[ResultSetAvatar] with sss.openstar.ui.rpc.BaseResult {
    /**
     * Marked transient so Java serialization does not carry the cached size across; a fresh copy
     * recomputes it on first use.
     */
    @transient
    private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
    /**
     * Each present field costs one tag byte, a varint length prefix and the nested message bytes.
     * For example, Value(true) gives a BoolValue of 2 bytes, so the total is 1 + 1 + 2 = 4, plus
     * any unknown fields.
     */
    private[this] def __computeSerializedSize(): _root_.scala.Int = {
      var __size = 0
      if (either.problem.isDefined) {
        val __value = either.problem.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (either._value.isDefined) {
        // The Boolean is turned back into its BoolValue wrapper so the wrapper's encoded size can
        // be measured.
        val __value = ResultSetAvatar._typemapper__value.toBase(either._value.get)
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      __size += unknownFields.serializedSize
      __size
    }
    /**
     * The cache stores size plus one, so 0 can mean "not yet computed". An empty message of true
     * size 0 is stored as 1 and returns 0 without being recomputed on later calls.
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
     * Fields are written in field-number order. The tag (n, 2) marks a length-delimited field. The
     * length prefix must match what writeTo then emits, so both values come from serializedSize.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      either.problem.foreach { __v =>
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
      // At most one of the two foreach blocks runs, because either holds a single case.
      either._value.foreach { __v =>
        val __m = ResultSetAvatar._typemapper__value.toBase(__v)
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      unknownFields.writeTo(_output__)
    }
    /**
     * Returns the default AppError, not null, when the slot holds a value or is empty.
     */
    def getProblem: sss.openstar.ui.rpc.AppError = either.problem.getOrElse(sss.openstar.ui.rpc.AppError.defaultInstance)
    def withProblem(__v: sss.openstar.ui.rpc.AppError): ResultSetAvatar = copy(either = sss.openstar.ui.rpc.ResultSetAvatar.Either.Problem(__v))
    /**
     * When the slot is not a Value, this yields whatever the type mapper makes of a default
     * BoolValue.
     */
    def getValue: _root_.scala.Boolean = either._value.getOrElse(ResultSetAvatar._typemapper__value.toCustom(_root_.com.google.protobuf.wrappers.BoolValue.defaultInstance))
    /**
     * Setting the Boolean replaces any problem held in the slot, and withProblem does the reverse.
     */
    def withValue(__v: _root_.scala.Boolean): ResultSetAvatar = copy(either = sss.openstar.ui.rpc.ResultSetAvatar.Either.Value(__v))
    def clearEither: ResultSetAvatar = copy(either = sss.openstar.ui.rpc.ResultSetAvatar.Either.Empty)
    def withEither(__v: sss.openstar.ui.rpc.ResultSetAvatar.Either): ResultSetAvatar = copy(either = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
    def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Absent fields come back as null. Numbers other than 1 and 2 fall through the unchecked match
     * and raise a MatchError.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => either.problem.orNull
        case 2 => either._value.map(ResultSetAvatar._typemapper__value.toBase).orNull
      }
    }
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      // The descriptor is compared by reference, so a field from another message type fails the
      // require.
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => either.problem.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => either._value.map(__v => ResultSetAvatar._typemapper__value.toBase(__v).toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion = sss.openstar.ui.rpc.ResultSetAvatar
}
object ResultSetAvatar extends scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.ResultSetAvatar] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.ResultSetAvatar] = this
  /**
   * Reads tags until tag 0 marks the end of input. Tag 10 is field 1 and tag 18 is field 2, both
   * length-delimited. If the same field appears again, its bytes are merged into the message
   * already read. A later field of the other case replaces the earlier one.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): sss.openstar.ui.rpc.ResultSetAvatar = {
    var __either: sss.openstar.ui.rpc.ResultSetAvatar.Either = sss.openstar.ui.rpc.ResultSetAvatar.Either.Empty
    // The unknown-field builder stays null until the first unrecognised tag, so ordinary messages
    // skip building it.
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        case 10 =>
          __either = sss.openstar.ui.rpc.ResultSetAvatar.Either.Problem(__either.problem.fold(_root_.scalapb.LiteParser.readMessage[sss.openstar.ui.rpc.AppError](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 18 =>
          // Any Boolean already parsed is mapped back to BoolValue so the new bytes can merge into
          // it, and the merged wrapper is then mapped to Boolean again.
          __either = sss.openstar.ui.rpc.ResultSetAvatar.Either.Value(ResultSetAvatar._typemapper__value.toCustom(__either._value.map(ResultSetAvatar._typemapper__value.toBase).fold(_root_.scalapb.LiteParser.readMessage[_root_.com.google.protobuf.wrappers.BoolValue](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _))))
        case tag => if (_unknownFields__ == null) {
          _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
        }
        _unknownFields__.parseField(tag, _input__)
      }
    }
    sss.openstar.ui.rpc.ResultSetAvatar(
        either = __either,
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
    )
  }
  /**
   * If the map holds both fields, the problem wins, because the value is consulted only through
   * orElse. Input that is not a PMessage throws.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[sss.openstar.ui.rpc.ResultSetAvatar] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
      sss.openstar.ui.rpc.ResultSetAvatar(
        __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[scala.Option[sss.openstar.ui.rpc.AppError]]).map(sss.openstar.ui.rpc.ResultSetAvatar.Either.Problem(_))
        .orElse[sss.openstar.ui.rpc.ResultSetAvatar.Either](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[scala.Option[_root_.com.google.protobuf.wrappers.BoolValue]]).map(__v => sss.openstar.ui.rpc.ResultSetAvatar.Either.Value(ResultSetAvatar._typemapper__value.toCustom(__v))))
        .getOrElse(sss.openstar.ui.rpc.ResultSetAvatar.Either.Empty)
      )
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * The Java and Scala descriptors must name the same entry in BridgeProto's message list, so both
   * use the same position.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = BridgeProto.javaDescriptor.getMessageTypes().get(28)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = BridgeProto.scalaDescriptor.messages(28)
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    (__number: @_root_.scala.unchecked) match {
      case 1 => sss.openstar.ui.rpc.AppError
      case 2 => _root_.com.google.protobuf.wrappers.BoolValue
    }
  }
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  /**
   * The message has no enum fields, so every field number throws.
   */
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * The default instance has an empty slot and no unknown fields.
   */
  lazy val defaultInstance = sss.openstar.ui.rpc.ResultSetAvatar(
    either = sss.openstar.ui.rpc.ResultSetAvatar.Either.Empty
  )
  /**
   * The base gives every accessor a false or None default, and each case overrides only the ones
   * for its own field.
   */
  sealed trait Either extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isProblem: _root_.scala.Boolean = false
    def isValue: _root_.scala.Boolean = false
    def problem: _root_.scala.Option[sss.openstar.ui.rpc.AppError] = _root_.scala.None
    def _value: _root_.scala.Option[_root_.scala.Boolean] = _root_.scala.None
  }
  object Either {
    @SerialVersionUID(0L)
    case object Empty extends sss.openstar.ui.rpc.ResultSetAvatar.Either {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      /**
       * Zero marks no field set, while the other cases report their protobuf field numbers.
       */
      override def number: _root_.scala.Int = 0
      /**
       * Empty has no payload, so reading its value throws instead of returning one.
       */
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }
  
    @SerialVersionUID(0L)
    final case class Problem(value: sss.openstar.ui.rpc.AppError) extends sss.openstar.ui.rpc.ResultSetAvatar.Either {
      type ValueType = sss.openstar.ui.rpc.AppError
      override def isProblem: _root_.scala.Boolean = true
      override def problem: _root_.scala.Option[sss.openstar.ui.rpc.AppError] = Some(value)
      override def number: _root_.scala.Int = 1
    }
    @SerialVersionUID(0L)
    final case class Value(value: _root_.scala.Boolean) extends sss.openstar.ui.rpc.ResultSetAvatar.Either {
      type ValueType = _root_.scala.Boolean
      override def isValue: _root_.scala.Boolean = true
      override def _value: _root_.scala.Option[_root_.scala.Boolean] = Some(value)
      override def number: _root_.scala.Int = 2
    }
  }
  /**
   * Setting problem or _value through these lenses switches the slot to that case and drops
   * whatever case was there before.
   */
  implicit class ResultSetAvatarLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.ResultSetAvatar]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, sss.openstar.ui.rpc.ResultSetAvatar](_l) {
    def problem: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.AppError] = field(_.getProblem)((c_, f_) => c_.copy(either = sss.openstar.ui.rpc.ResultSetAvatar.Either.Problem(f_)))
    def _value: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Boolean] = field(_.getValue)((c_, f_) => c_.copy(either = sss.openstar.ui.rpc.ResultSetAvatar.Either.Value(f_)))
    def either: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.ResultSetAvatar.Either] = field(_.either)((c_, f_) => c_.copy(either = f_))
  }
  final val PROBLEM_FIELD_NUMBER = 1
  final val VALUE_FIELD_NUMBER = 2
  /**
   * Resolved implicitly once when the companion initialises. It is shared by sizing, writing,
   * parsing and the lenses so that Boolean and BoolValue convert the same way everywhere.
   */
  @transient
  private[rpc] val _typemapper__value: _root_.scalapb.TypeMapper[_root_.com.google.protobuf.wrappers.BoolValue, _root_.scala.Boolean] = implicitly[_root_.scalapb.TypeMapper[_root_.com.google.protobuf.wrappers.BoolValue, _root_.scala.Boolean]]
  /**
   * Builds a message from a slot alone, leaving unknown fields at their empty default.
   */
  def of(
    either: sss.openstar.ui.rpc.ResultSetAvatar.Either
  ): _root_.sss.openstar.ui.rpc.ResultSetAvatar = _root_.sss.openstar.ui.rpc.ResultSetAvatar(
    either
  )
}
