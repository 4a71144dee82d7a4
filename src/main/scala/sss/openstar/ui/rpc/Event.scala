/*
 * Models an event message whose payload is exactly one of four alternatives: a plain long, a
 * new-balance long, a ClientBalance or an EventPayload. The chosen alternative is held in the
 * single `event` field, and any unrecognised fields are kept alongside it. Encoding runs through
 * serializedSize and writeTo, which emit only the alternative that is set, followed by the unknown
 * fields. Decoding runs through parseFrom on the companion, which rebuilds the same shape from a
 * protobuf stream. The with/clear methods and the lenses work by copying the case class with a
 * different `event`, so selecting one alternative drops whichever was set before.
 */
package sss.openstar.ui.rpc

@SerialVersionUID(0L)
final case class Event(
    event: sss.openstar.ui.rpc.Event.Event = sss.openstar.ui.rpc.Event.Event.Empty,
    unknownFields: _root_.scalapb.UnknownFieldSet = _root_.scalapb.UnknownFieldSet.empty
    ) extends scalapb.GeneratedMessage with scalapb.lenses.Updatable[Event] {
    @transient
    private[this] var __serializedSizeMemoized: _root_.scala.Int = 0
    /**
     * Sums the bytes for the one set alternative plus the unknown fields; at most one branch adds
     * anything because `event` holds a single case. Longs cost their tag plus varint size. Nested
     * messages cost one tag byte, a varint length and the payload, so a 10-byte ClientBalance adds
     * 1 + 1 + 10 = 12.
     */
    private[this] def __computeSerializedSize(): _root_.scala.Int = {
      var __size = 0
      if (event.msg.isDefined) {
        val __value = event.msg.get
        __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(1, __value)
      };
      if (event.newBalance.isDefined) {
        val __value = event.newBalance.get
        __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(2, __value)
      };
      if (event.newClientBalance.isDefined) {
        val __value = event.newClientBalance.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (event.genericEvent.isDefined) {
        val __value = event.genericEvent.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      __size += unknownFields.serializedSize
      __size
    }
    /**
     * Stores the computed size plus one, so an event with nothing set (true size 0) is cached as 1
     * and is not recomputed on every call. The minus one undoes the offset before returning.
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
     * Writes the set alternative, then the unknown fields. A nested message needs its length
     * prefix before its bytes, which is why the child's serializedSize is written first. Wire type
     * 2 in writeTag marks a length-delimited value.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): _root_.scala.Unit = {
      event.msg.foreach { __v =>
        val __m = __v
        _output__.writeInt64(1, __m)
      };
      event.newBalance.foreach { __v =>
        val __m = __v
        _output__.writeInt64(2, __m)
      };
      event.newClientBalance.foreach { __v =>
        val __m = __v
        _output__.writeTag(3, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      event.genericEvent.foreach { __v =>
        val __m = __v
        _output__.writeTag(4, 2)
        _output__.writeUInt32NoTag(__m.serializedSize)
        __m.writeTo(_output__)
      };
      unknownFields.writeTo(_output__)
    }
    /**
     * Getters return the type's default (0L, or the nested type's default instance) when another
     * alternative or none is set, so they cannot tell unset from set-to-default; use event.isMsg
     * and the like for that. Each with method replaces whatever alternative was there.
     */
    def getMsg: _root_.scala.Long = event.msg.getOrElse(0L)
    def withMsg(__v: _root_.scala.Long): Event = copy(event = sss.openstar.ui.rpc.Event.Event.Msg(__v))
    def getNewBalance: _root_.scala.Long = event.newBalance.getOrElse(0L)
    def withNewBalance(__v: _root_.scala.Long): Event = copy(event = sss.openstar.ui.rpc.Event.Event.NewBalance(__v))
    def getNewClientBalance: sss.openstar.ui.rpc.ClientBalance = event.newClientBalance.getOrElse(sss.openstar.ui.rpc.ClientBalance.defaultInstance)
    def withNewClientBalance(__v: sss.openstar.ui.rpc.ClientBalance): Event = copy(event = sss.openstar.ui.rpc.Event.Event.NewClientBalance(__v))
    def getGenericEvent: sss.openstar.ui.rpc.EventPayload = event.genericEvent.getOrElse(sss.openstar.ui.rpc.EventPayload.defaultInstance)
    def withGenericEvent(__v: sss.openstar.ui.rpc.EventPayload): Event = copy(event = sss.openstar.ui.rpc.Event.Event.GenericEvent(__v))
    def clearEvent: Event = copy(event = sss.openstar.ui.rpc.Event.Event.Empty)
    def withEvent(__v: sss.openstar.ui.rpc.Event.Event): Event = copy(event = __v)
    def withUnknownFields(__v: _root_.scalapb.UnknownFieldSet) = copy(unknownFields = __v)
    def discardUnknownFields = copy(unknownFields = _root_.scalapb.UnknownFieldSet.empty)
    /**
     * Returns the raw value of the requested alternative, or null when it is not the active one. A
     * number outside 1 to 4 throws MatchError.
     */
    def getFieldByNumber(__fieldNumber: _root_.scala.Int): _root_.scala.Any = {
      (__fieldNumber: @_root_.scala.unchecked) match {
        case 1 => event.msg.orNull
        case 2 => event.newBalance.orNull
        case 3 => event.newClientBalance.orNull
        case 4 => event.genericEvent.orNull
      }
    }
    /**
     * The require rejects descriptors from other message types with IllegalArgumentException. An
     * inactive alternative reads as PEmpty, and nested messages read as their PMessage form.
     */
    def getField(__field: _root_.scalapb.descriptors.FieldDescriptor): _root_.scalapb.descriptors.PValue = {
      _root_.scala.Predef.require(__field.containingMessage eq companion.scalaDescriptor)
      (__field.number: @_root_.scala.unchecked) match {
        case 1 => event.msg.map(_root_.scalapb.descriptors.PLong).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 2 => event.newBalance.map(_root_.scalapb.descriptors.PLong).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 3 => event.newClientBalance.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
        case 4 => event.genericEvent.map(_.toPMessage).getOrElse(_root_.scalapb.descriptors.PEmpty)
      }
    }
    def toProtoString: _root_.scala.Predef.String = _root_.scalapb.TextFormat.printToUnicodeString(this)
    def companion = sss.openstar.ui.rpc.Event
}

object Event extends scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.Event] {
  implicit def messageCompanion: scalapb.GeneratedMessageCompanion[sss.openstar.ui.rpc.Event] = this
  /**
   * Reads tags until 0, which marks end of input. Each tag is the field number times 8 plus the
   * wire type: 8 and 16 are fields 1 and 2 as varints, while 26 and 34 are fields 3 and 4
   * length-delimited. A later alternative overwrites an earlier one, so the last one on the wire
   * wins.
   */
  def parseFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): sss.openstar.ui.rpc.Event = {
    var __event: sss.openstar.ui.rpc.Event.Event = sss.openstar.ui.rpc.Event.Event.Empty
    var `_unknownFields__`: _root_.scalapb.UnknownFieldSet.Builder = null
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        case 8 =>
          __event = sss.openstar.ui.rpc.Event.Event.Msg(_input__.readInt64())
        case 16 =>
          __event = sss.openstar.ui.rpc.Event.Event.NewBalance(_input__.readInt64())
        // If the same nested field appears again, fold merges the new bytes into the message
        // already read instead of replacing it. If a different alternative was set,
        // newClientBalance is None and a fresh message is read.
        case 26 =>
          __event = sss.openstar.ui.rpc.Event.Event.NewClientBalance(__event.newClientBalance.fold(_root_.scalapb.LiteParser.readMessage[sss.openstar.ui.rpc.ClientBalance](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        case 34 =>
          __event = sss.openstar.ui.rpc.Event.Event.GenericEvent(__event.genericEvent.fold(_root_.scalapb.LiteParser.readMessage[sss.openstar.ui.rpc.EventPayload](_input__))(_root_.scalapb.LiteParser.readMessage(_input__, _)))
        // Any other tag, including a known number with an unexpected wire type such as 10, is kept
        // in a builder created only on first need.
        case tag =>
          if (_unknownFields__ == null) {
            _unknownFields__ = new _root_.scalapb.UnknownFieldSet.Builder()
          }
          _unknownFields__.parseField(tag, _input__)
      }
    }
    // unknownFields stays the shared empty set when no builder was created.
    sss.openstar.ui.rpc.Event(
        event = __event,
        unknownFields = if (_unknownFields__ == null) _root_.scalapb.UnknownFieldSet.empty else _unknownFields__.result()
    )
  }
  /**
   * Builds from a field map by taking the first present alternative in field order 1 to 4, or
   * Empty when none is present. Input other than a PMessage throws RuntimeException.
   */
  implicit def messageReads: _root_.scalapb.descriptors.Reads[sss.openstar.ui.rpc.Event] = _root_.scalapb.descriptors.Reads{
    case _root_.scalapb.descriptors.PMessage(__fieldsMap) =>
      _root_.scala.Predef.require(__fieldsMap.keys.forall(_.containingMessage eq scalaDescriptor), "FieldDescriptor does not match message type.")
      sss.openstar.ui.rpc.Event(
        event = __fieldsMap.get(scalaDescriptor.findFieldByNumber(1).get).flatMap(_.as[_root_.scala.Option[_root_.scala.Long]]).map(sss.openstar.ui.rpc.Event.Event.Msg)
    .orElse[sss.openstar.ui.rpc.Event.Event](__fieldsMap.get(scalaDescriptor.findFieldByNumber(2).get).flatMap(_.as[_root_.scala.Option[_root_.scala.Long]]).map(sss.openstar.ui.rpc.Event.Event.NewBalance))
    .orElse[sss.openstar.ui.rpc.Event.Event](__fieldsMap.get(scalaDescriptor.findFieldByNumber(3).get).flatMap(_.as[_root_.scala.Option[sss.openstar.ui.rpc.ClientBalance]]).map(sss.openstar.ui.rpc.Event.Event.NewClientBalance))
    .orElse[sss.openstar.ui.rpc.Event.Event](__fieldsMap.get(scalaDescriptor.findFieldByNumber(4).get).flatMap(_.as[_root_.scala.Option[sss.openstar.ui.rpc.EventPayload]]).map(sss.openstar.ui.rpc.Event.Event.GenericEvent))
    .getOrElse(sss.openstar.ui.rpc.Event.Event.Empty)
      )
    case _ => throw new RuntimeException("Expected PMessage")
  }
  /**
   * The Java and Scala descriptors are both looked up at the same position in the file's message
   * list.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = BridgeProto.javaDescriptor.getMessageTypes().get(55)
  def scalaDescriptor: _root_.scalapb.descriptors.Descriptor = BridgeProto.scalaDescriptor.messages(55)
  /**
   * Only fields 3 and 4 carry nested messages. Any other number throws MatchError, so null is
   * never returned.
   */
  def messageCompanionForFieldNumber(__number: _root_.scala.Int): _root_.scalapb.GeneratedMessageCompanion[_] = {
    var __out: _root_.scalapb.GeneratedMessageCompanion[_] = null
    (__number: @_root_.scala.unchecked) match {
      case 3 => __out = sss.openstar.ui.rpc.ClientBalance
      case 4 => __out = sss.openstar.ui.rpc.EventPayload
    }
  __out
  }
  /**
   * There are no nested types or enums, so this list is empty and enumCompanionForFieldNumber
   * always throws.
   */
  lazy val nestedMessagesCompanions: Seq[_root_.scalapb.GeneratedMessageCompanion[_ <: _root_.scalapb.GeneratedMessage]] = Seq.empty
  def enumCompanionForFieldNumber(__fieldNumber: _root_.scala.Int): _root_.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__fieldNumber)
  /**
   * Shared default with no alternative set and no unknown fields, built on first use.
   */
  lazy val defaultInstance = sss.openstar.ui.rpc.Event(
    event = sss.openstar.ui.rpc.Event.Event.Empty
  )
  /**
   * Each accessor defaults to false or None, and each case overrides only its own, so callers can
   * probe any alternative without pattern matching. isDefined is true for every case except Empty.
   */
  sealed trait Event extends _root_.scalapb.GeneratedOneof {
    def isEmpty: _root_.scala.Boolean = false
    def isDefined: _root_.scala.Boolean = true
    def isMsg: _root_.scala.Boolean = false
    def isNewBalance: _root_.scala.Boolean = false
    def isNewClientBalance: _root_.scala.Boolean = false
    def isGenericEvent: _root_.scala.Boolean = false
    def msg: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    def newBalance: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    def newClientBalance: _root_.scala.Option[sss.openstar.ui.rpc.ClientBalance] = _root_.scala.None
    def genericEvent: _root_.scala.Option[sss.openstar.ui.rpc.EventPayload] = _root_.scala.None
  }
  object Event {
    /**
     * The unset state. Its number 0 is not a field number, and value throws
     * NoSuchElementException, so check isDefined before reading value.
     */
    @SerialVersionUID(0L)
    case object Empty extends sss.openstar.ui.rpc.Event.Event {
      type ValueType = _root_.scala.Nothing
      override def isEmpty: _root_.scala.Boolean = true
      override def isDefined: _root_.scala.Boolean = false
      override def number: _root_.scala.Int = 0
      override def value: _root_.scala.Nothing = throw new java.util.NoSuchElementException("Empty.value")
    }
  
    /**
     * Each case's number equals its field number and the matching constant below, for example Msg
     * is 1 like MSG_FIELD_NUMBER.
     */
    @SerialVersionUID(0L)
    final case class Msg(value: _root_.scala.Long) extends sss.openstar.ui.rpc.Event.Event {
      type ValueType = _root_.scala.Long
      override def isMsg: _root_.scala.Boolean = true
      override def msg: _root_.scala.Option[_root_.scala.Long] = Some(value)
      override def number: _root_.scala.Int = 1
    }
    @SerialVersionUID(0L)
    final case class NewBalance(value: _root_.scala.Long) extends sss.openstar.ui.rpc.Event.Event {
      type ValueType = _root_.scala.Long
      override def isNewBalance: _root_.scala.Boolean = true
      override def newBalance: _root_.scala.Option[_root_.scala.Long] = Some(value)
      override def number: _root_.scala.Int = 2
    }
    @SerialVersionUID(0L)
    final case class NewClientBalance(value: sss.openstar.ui.rpc.ClientBalance) extends sss.openstar.ui.rpc.Event.Event {
      type ValueType = sss.openstar.ui.rpc.ClientBalance
      override def isNewClientBalance: _root_.scala.Boolean = true
      override def newClientBalance: _root_.scala.Option[sss.openstar.ui.rpc.ClientBalance] = Some(value)
      override def number: _root_.scala.Int = 3
    }
    @SerialVersionUID(0L)
    final case class GenericEvent(value: sss.openstar.ui.rpc.EventPayload) extends sss.openstar.ui.rpc.Event.Event {
      type ValueType = sss.openstar.ui.rpc.EventPayload
      override def isGenericEvent: _root_.scala.Boolean = true
      override def genericEvent: _root_.scala.Option[sss.openstar.ui.rpc.EventPayload] = Some(value)
      override def number: _root_.scala.Int = 4
    }
  }
  /**
   * Lens paths for nested updates. Reading an inactive alternative yields its default, and setting
   * any alternative switches `event` to that case, discarding the previous one.
   */
  implicit class EventLens[UpperPB](_l: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.Event]) extends _root_.scalapb.lenses.ObjectLens[UpperPB, sss.openstar.ui.rpc.Event](_l) {
    def msg: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Long] = field(_.getMsg)((c_, f_) => c_.copy(event = sss.openstar.ui.rpc.Event.Event.Msg(f_)))
    def newBalance: _root_.scalapb.lenses.Lens[UpperPB, _root_.scala.Long] = field(_.getNewBalance)((c_, f_) => c_.copy(event = sss.openstar.ui.rpc.Event.Event.NewBalance(f_)))
    def newClientBalance: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.ClientBalance] = field(_.getNewClientBalance)((c_, f_) => c_.copy(event = sss.openstar.ui.rpc.Event.Event.NewClientBalance(f_)))
    def genericEvent: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.EventPayload] = field(_.getGenericEvent)((c_, f_) => c_.copy(event = sss.openstar.ui.rpc.Event.Event.GenericEvent(f_)))
    def event: _root_.scalapb.lenses.Lens[UpperPB, sss.openstar.ui.rpc.Event.Event] = field(_.event)((c_, f_) => c_.copy(event = f_))
  }
  /**
   * Field numbers behind the tags matched in parseFrom, where tag = number × 8 + wire type.
   */
  final val MSG_FIELD_NUMBER = 1
  final val NEWBALANCE_FIELD_NUMBER = 2
  final val NEWCLIENTBALANCE_FIELD_NUMBER = 3
  final val GENERICEVENT_FIELD_NUMBER = 4
  /**
   * Builds an event with the given alternative and empty unknown fields.
   */
  def of(
    event: sss.openstar.ui.rpc.Event.Event
  ): _root_.sss.openstar.ui.rpc.Event = _root_.sss.openstar.ui.rpc.Event(
    event
  )
}
