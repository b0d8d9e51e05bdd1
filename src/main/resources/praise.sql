create table if not exists praise (
    id bigint auto_increment primary key,
    sub_type int, object_type int, object_id bigint, class_id bigint, number int, user_id bigint,
    content varchar(500), creater_id bigint, app_id bigint, subject_id bigint, create_time datetime
);
create table if not exists classroom_record (id bigint primary key, name varchar(100));
